/*
 * Declares the typed view fields for the map detail layout, plus a MapViewModel slot and inflate
 * helpers. The fields cover the preview pager and page indicator, three image views, a suggestions
 * list, a scrolling description, a progress bar and several text views. A concrete subclass must
 * pass all twenty views to the constructor and implement setViewModel. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's resource id, so the returned object is
 * whatever binding the mapper builds for that id. When built through the mapper shown, that is
 * AppDetailBindingImpl.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alexlibs.views.PageIndicatorView;
import com.redstone.maps.house.lucky.block.R;

import app.ui.map.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView thirdImage;

  /**
   * A plain View for the banner include, with no nested binding type.
   */
  @NonNull
  public final View includeBanner;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager pagerPreview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSuggested;

  @NonNull
  public final ScrollView scrollDescription;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * The view model set through setViewModel. It stays null until a subclass stores one.
   */
  public MapViewModel mViewModel;

  /**
   * Assigns each view to its field in the order given. The local field count is forwarded to
   * ViewDataBinding to size its observable listener slots.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guidelineStart, Guideline guidelineEnd,
      ImageView firstImage, ImageView imageInfo, ImageView thirdImage, View includeBanner,
      PageIndicatorView pageIndicator, ViewPager pagerPreview, ProgressBar progressBar,
      RecyclerView recyclerSuggested, ScrollView scrollDescription, Space spaceTop, Space spaceBottom,
      TextView titleText, TextView subtitleText, TextView priceText, TextView descriptionText,
      TextView noteText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.firstImage = firstImage;
    this.imageInfo = imageInfo;
    this.thirdImage = thirdImage;
    this.includeBanner = includeBanner;
    this.pageIndicator = pageIndicator;
    this.pagerPreview = pagerPreview;
    this.progressBar = progressBar;
    this.recyclerSuggested = recyclerSuggested;
    this.scrollDescription = scrollDescription;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  /**
   * Subclasses store the model and schedule a rebind, so views update on the next executeBindings.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  /**
   * Returns the stored field with no rebind or side effect.
   */
  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The parent and attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to FragmentMapBinding holds only if the mapper's binding for this layout extends
    // this class.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }
}
