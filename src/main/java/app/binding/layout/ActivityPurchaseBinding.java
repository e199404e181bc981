/*
 * Declares the typed view fields and the view-model slot for the purchase screen's binding. The
 * subclass builds it from a mapped bindings array, passes eleven views through this constructor,
 * and implements setViewModel to schedule a rebind.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import g.h.a.purchase.PurchaseViewModel;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btAccess;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView subscriptionText;

  @NonNull
  public final TextView termsText;

  /**
   * Last view model handed to setViewModel. It may be null, and then the bound views show null
   * values.
   */
  public PurchaseViewModel mViewModel;

  /**
   * Stores the views exactly as passed. The local field count goes to ViewDataBinding, which sizes
   * its observable listener slots from it.
   */
  public ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout btAccess, ImageView iconView, ScrollView scrollView,
      TextView titleText, TextView priceText, TextView textInfo, TextView subtitleText,
      TextView privacyText, TextView subscriptionText, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btAccess = btAccess;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.textInfo = textInfo;
    this.subtitleText = subtitleText;
    this.privacyText = privacyText;
    this.subscriptionText = subscriptionText;
    this.termsText = termsText;
  }

  /**
   * Implementations must store the model in mViewModel and mark it dirty, so the next
   * executeBindings reads the new model.
   */
  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

  /**
   * Returns the stored field directly, so it is null until setViewModel runs.
   */
  @Nullable
  public PurchaseViewModel getViewModel() {
    return mViewModel;
  }
}
