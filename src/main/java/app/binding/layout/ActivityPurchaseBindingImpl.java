/*
 * Binds the purchase layout to a PurchaseViewModel. The constructor maps the view tree into a
 * 12-slot array, and it clears the binding tags on the bound views. A 3-bit dirty mask records
 * what changed: the observable purchase info (0x1), the view model (0x2), or everything (0x4).
 * executeBindings takes the mask and rereads the purchase info, then pushes its gif url and three
 * strings into an image view and three text views. The single listener slot 0 follows whichever
 * ObservableField the current view model returns.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.redstone.maps.house.lucky.block.R;

import app.data2.PurchaseDialogInfo;
import app.base.ImageBindingsKt;
import g.h.a.purchase.PurchaseViewModel;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids get fixed slots 5 to 11 in the bindings array. Slots 1 to 4 are the
        // tag-located bound views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.bt_access, 6);
        sViewsWithIds.put(R.id.scrollView2, 7);
        sViewsWithIds.put(R.id.text_info, 8);
        sViewsWithIds.put(R.id.text_privacy, 9);
        sViewsWithIds.put(R.id.text_subscription, 10);
        sViewsWithIds.put(R.id.text_terms, 11);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    public ActivityPurchaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: one root slot plus slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable (the purchase info field) is ever
        // registered, at slot 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Binding tags are cleared after mapping, so they do not remain on the views once they
        // have been located.
        this.iconView.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces the first bind: invalidateAll sets the catch-all flag, replacing the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets only the catch-all bit 0x4. executeBindings tests the whole 0x7 mask, so this rereads
     * every value.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (variableId == 6) {
            setViewModel((PurchaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the purchase info ObservableField registered in executeBindings. Other
        // slots are never registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductLiveData((ObservableField<PurchaseDialogInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProductLiveData(ObservableField<PurchaseDialogInfo> ViewModelProductLiveData, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids return false, so no rebind follows from
        // them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while binding runs
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductLiveDataButton = null;
        PurchaseViewModel viewModel = mViewModel;
        java.lang.String viewModelProductLiveDataButtonMessage = null;
        java.lang.String viewModelProductLiveDataPriceText = null;
        java.lang.String viewModelProductLiveDataGif = null;
        PurchaseDialogInfo viewModelProductLiveDataGet = null;
        ObservableField<PurchaseDialogInfo> viewModelProductLiveData = null;

        // All three flags share mask 0x7, so any change, even to the info field alone, recomputes
        // every value below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productLiveData
                    viewModelProductLiveData = viewModel.getPurchaseEvents();
                }
                // Re-registers listener slot 0 on the current field. When the view model is null,
                // null is passed here.
                updateRegistration(0, viewModelProductLiveData);


                if (viewModelProductLiveData != null) {
                    // read viewModel.productLiveData.get()
                    viewModelProductLiveDataGet = viewModelProductLiveData.get();
                }

                // With no purchase info, all four values stay null, and null is passed to the
                // image and text setters.
                if (viewModelProductLiveDataGet != null) {
                    // read viewModel.productLiveData.get().button
                    viewModelProductLiveDataButton = viewModelProductLiveDataGet.getButton();
                    // read viewModel.productLiveData.get().buttonMessage
                    viewModelProductLiveDataButtonMessage = viewModelProductLiveDataGet.getButtonMessage();
                    // read viewModel.productLiveData.get().priceText
                    viewModelProductLiveDataPriceText = viewModelProductLiveDataGet.getPriceText();
                    // read viewModel.productLiveData.get().gif
                    viewModelProductLiveDataGif = viewModelProductLiveDataGet.getGif();
                }
        }
        // Mapping: gif goes to iconView, buttonMessage to titleText, button to priceText, and
        // priceText to subtitleText.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingsKt.setGifUrl(this.iconView, viewModelProductLiveDataGif);
            TextViewBindingAdapter.setText(this.titleText, viewModelProductLiveDataButtonMessage);
            TextViewBindingAdapter.setText(this.priceText, viewModelProductLiveDataButton);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelProductLiveDataPriceText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
