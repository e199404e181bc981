/*
 * Binding for a native ad item that writes the ad's body text into its text view on each rebind
 * pass. setViewModel and invalidateAll set bits in a dirty mask and schedule a rebind.
 * executeBindings snapshots and clears the mask under the lock and sets the body only when the
 * model bit or the full bit is set. The other mapped views are only placed in the bindings array
 * and get no values here.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.redstone.maps.house.lucky.block.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedAdBinding extends AdMobItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views have ids but no expressions, so mapBindings places them at slots 2 to 5
        // of the six-slot array.
        sViewsWithIds.put(R.id.layout_ad, 2);
        sViewsWithIds.put(R.id.image_ad, 3);
        sViewsWithIds.put(R.id.background_text, 4);
        sViewsWithIds.put(R.id.text_ad_hint, 5);
    }

    /**
     * Bit 1 is the view model and bit 2 the full pass; invalidateAll in the constructor sets the
     * mask to 2.
     */
    public long mDirtyFlags = -1L;

    public UnifiedAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(UnifiedNativeAd viewModel) {
        // Stored in the field executeBindings reads; a null ad clears the body text on the next
        // pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelBody = null;
        UnifiedNativeAd viewModel = this.mViewModel;

        // Mask 3 means model or full; for example, after setViewModel the mask is 1, and 1 & 3 is
        // nonzero, so the body is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelBody = viewModel.getBody();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, viewModelBody);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (variableId == 1) {
            setViewModel((UnifiedNativeAd) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public UnifiedAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is cast to the native ad view class, so a layout whose root is
        // another view type fails here.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.nativeAdView.setTag(null);
        this.bodyText.setTag(null);
        // Tags root with this binding, then invalidateAll schedules the first pass once all fields
        // are set.
        setRootTag(root);
        invalidateAll();
    }
}
