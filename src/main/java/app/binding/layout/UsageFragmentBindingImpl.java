/*
 * Binds the usages list of a UsageViewModel to the recycler on the usage screen. The list is
 * observed under local id 0 with dirty bit 1, a new view model sets bit 2 and invalidateAll sets
 * bit 4. Any of these bits makes executeBindings register the list again and pass it to setUsages.
 * Callbacks only set bits under the lock and leave the view update to executeBindings.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redstone.maps.house.lucky.block.R;

import app.data2.UsageItem;
import app.base.ImageBindingsKt;
import g.h.a.usage.UsageViewModel;

public class UsageFragmentBindingImpl extends UsageFragmentBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The banner is found by id into slot 2; slot 1 is the tagged recycler and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.include_banner, 2);
    }

    public UsageFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public UsageFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 1 is the number of observables, here the usages list.
        super(bindingComponent, view, 1, (View) objArr[2], (RecyclerView) objArr[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.recyclerUsages.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles local id 0; a list change reported with field id 0 marks bit 1.
     */
    public final boolean onChangeItems(ObservableList<UsageItem> observableList, int i) {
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
        ObservableArrayList<UsageItem> usages;
        long j;
        // Takes and clears the flags in one locked step, so later changes stay pending.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UsageViewModel usageViewModel = this.mViewModel;
        // 7 covers all three bits, so every pass with pending work reads the list again; with no
        // view model, null goes to setUsages and the listener for id 0 is dropped.
        if ((j & 7) != 0) {
            usages = usageViewModel != null ? usageViewModel.getUsages() : null;
            updateRegistration(0, usages);
        } else {
            usages = null;
        }
        if ((j & 7) != 0) {
            ImageBindingsKt.setUsages(this.recyclerUsages, usages);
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
        switch (i) {
            case 0:
                return onChangeItems((ObservableList) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(UsageViewModel usageViewModel) {
        this.mViewModel = usageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 6, the view model, is accepted; other ids return false.
        if (variableId == 6) {
            setViewModel((UsageViewModel) variable);
            return true;
        }
        return false;
    }
}
