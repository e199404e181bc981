/*
 * Declares the view fields for the install-progress dialog layout and the static inflate entry
 * points. Inflation passes through ViewDataBinding.inflateInternal, which builds the concrete
 * binding for the dialog layout. The dialog has no variables, so it only gives typed access to its
 * guidelines, progress bar and two text views.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.redstone.maps.house.lucky.block.R;

public abstract class DialogInstallBinding extends ViewDataBinding {
  /**
   * This is the view with id bg, not the layout's root container, which the subclass keeps
   * separately.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ProgressBar progressInstall;

  @NonNull
  public final TextView installText;

  @NonNull
  public final TextView textPercentage;

  /**
   * Stores the views exactly as passed. The subclass passes a local field count of 0, since
   * nothing observable is bound.
   */
  public DialogInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, Guideline guidelineStart, Guideline guidelineEnd, ProgressBar progressInstall,
      TextView installText, TextView textPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.progressInstall = progressInstall;
    this.installText = installText;
    this.textPercentage = textPercentage;
  }

  /**
   * Uses the default DataBindingComponent, which gives the same result as calling the two-argument
   * form with it.
   */
  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DialogInstallBinding>inflateInternal(inflater, R.layout.dialog_install, null, false, component);
  }
}
