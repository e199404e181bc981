/*
 * Concrete start ad binding that keeps a bit mask of changed inputs and, on each rebind pass,
 * pushes the ad's image URL and title into the image and title views. setAdDetails and
 * invalidateAll set bits and schedule a rebind. executeBindings takes and clears the mask under
 * the object lock, then updates the views only when a relevant bit is set.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.ImageBindingsKt;
import com.redstone.maps.house.lucky.block.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

public class ItemAdStartBindingImpl extends ItemAdStartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to array slots 3 and 4, after the slots used
     * by bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks adDetails as changed and bit 2 asks for a full pass; the constructor's
     * invalidateAll replaces the all-ones start value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.background_text, 3);
        sViewsWithIds.put(R.id.text_ad_hint, 4);
    }

    public ItemAdStartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree from root and fills a five-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAdDetails(NativeAdDetails adDetails) {
        this.mAdDetails = adDetails;
        // The bit is set under the lock so it cannot be lost while executeBindings clears the mask
        // on another thread.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The id reported here is the same id setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        String imageUrl = null;
        NativeAdDetails adDetails = this.mAdDetails;
        // Mask 3 covers the adDetails bit and the full-pass bit. For example, after invalidateAll
        // the mask is 2, 2 & 3 is nonzero, and both views are refreshed.
        if ((dirtyFlags & 3L) != 0) {
            if (adDetails != null) {
                imageUrl = adDetails.getImageUrl();
                title = adDetails.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ImageBindingsKt.setImageUrl(this.imageAd, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type fails the cast.
        if (variableId == 1) {
            setAdDetails((NativeAdDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemAdStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slots 1 and 2 are the bound image and title, and slots 3 and
        // 4 come from sViewsWithIds.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.imageAd.setTag(null);
        this.layoutAd.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll comes last so the first pass finds every field set and fills each bound
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
