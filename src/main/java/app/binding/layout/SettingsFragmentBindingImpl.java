/*
 * Binds a SettingsViewModel to the settings screen. A single flag from getBannerVisible switches
 * the ad-free image and the premium text between visible and gone, and picks which premium image
 * is shown. The flag is observed under local id 0 with dirty bit 1, bit 2 marks a new view model
 * and bit 4 a full rebind. Any of these three bits makes executeBindings read the flag again and
 * update all three views together.
 */
package app.binding.layout;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.redstone.maps.house.lucky.block.R;

import app.ui.settings.SettingsViewModel;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for the views without binding tags, in slots 4 to 12; slots 1 to 3 are tagged views
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.include_banner, 4);
        sViewsWithIds.put(R.id.image_bg, 5);
        sViewsWithIds.put(R.id.layout_terms, 6);
        sViewsWithIds.put(R.id.image_terms, 7);
        sViewsWithIds.put(R.id.layout_help, 8);
        sViewsWithIds.put(R.id.image_help, 9);
        sViewsWithIds.put(R.id.layout_privacy, 10);
        sViewsWithIds.put(R.id.image_privacy, 11);
        sViewsWithIds.put(R.id.line, 12);
    }

    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 1 is the number of observables, matching the single case in onFieldChange.
        super(bindingComponent, view, 1, (ImageView) objArr[2], (ImageView) objArr[5], (ImageView) objArr[9], (ImageView) objArr[1], (ImageView) objArr[11], (ImageView) objArr[7], (View) objArr[4], (LinearLayout) objArr[8], (LinearLayout) objArr[10], (LinearLayout) objArr[6], (View) objArr[12], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.imageAdFree.setTag(null);
        this.imagePremium.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.premiumText.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with bit 4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Handles local id 0; only field id 0 marks bit 1.
     */
    public final boolean onChangePremium(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Drawable drawable = null;
        long j;
        // Reads and clears the flags in one locked step, so a change made during the pass is kept
        // for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.mViewModel;
        int i = 0;
        // 7 is bits 1, 2 and 4 together, so any pending work reads the flag again.
        if ((7 & j) != 0) {
            ObservableBoolean bannerVisible = settingsViewModel != null ? settingsViewModel.getBannerVisible() : null;
            updateRegistration(0, bannerVisible);
            boolean b = bannerVisible != null ? bannerVisible.get() : false;
            if ((j & 7) != 0) {
                j = b ? j | 16 | 64 : j | 8 | 32;
            }
            // When the flag is true, the ad-free image and premium text are GONE (8); when it is
            // false or there is no view model, they stay VISIBLE (0).
            if (b) {
                i = 8;
            }
            // True picks img_premium_user and false picks img_premium; each drawable is loaded
            // through the premium image view.
            drawable = b ? ViewDataBinding.getDrawableFromResource(this.imagePremium, R.drawable.img_premium_user) : ViewDataBinding.getDrawableFromResource(this.imagePremium, R.drawable.img_premium);
        }
        // All three views are updated together from the one flag.
        if ((j & 7) != 0) {
            this.imageAdFree.setVisibility(i);
            ImageViewBindingAdapter.setImageDrawable(this.imagePremium, drawable);
            this.premiumText.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 7 that executeBindings tests.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0 exists here; other ids return false.
        switch (i) {
            case 0:
                return onChangePremium((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SettingsViewModel settingsViewModel) {
        this.mViewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 6 is the view model; other ids are rejected.
        if (variableId == 6) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
