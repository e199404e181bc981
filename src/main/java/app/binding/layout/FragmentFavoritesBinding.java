/*
 * Declares the view fields for the favorites list screen, plus a FavoritesViewModel slot and
 * inflate helpers. The subclass fills the list, the banner placeholder and the empty-state text
 * from the mapped views. It also implements setViewModel, which drives rebinding. Inflation can
 * attach to a given parent.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redstone.maps.house.lucky.block.R;

import app.favorites.FavoritesViewModel;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  /**
   * A plain View field for the banner include; no typed include binding is exposed for it.
   */
  @NonNull
  public final View includeBanner;

  @NonNull
  public final RecyclerView recyclerMaps;

  @NonNull
  public final TextView emptyText;

  /**
   * Current view model. It is null until setViewModel runs, and null leaves every bound value at
   * its default.
   */
  public FavoritesViewModel mViewModel;

  public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeBanner, RecyclerView recyclerMaps, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBanner = includeBanner;
    this.recyclerMaps = recyclerMaps;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. root and attachToRoot are passed unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the favorites layout. When attachToRoot is true and root is non-null, the inflated
    // tree is added to root.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }
}
