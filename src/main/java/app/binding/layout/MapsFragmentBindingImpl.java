/*
 * Binds a MapsViewModel to the maps screen: the loading flag drives the progress bar, the
 * empty-state flag drives the title text, and the item list feeds the recycler. The observables
 * sit under local ids 0 to 2 with dirty bits 1, 2 and 4. Bit 8 marks a new view model and bit 16 a
 * full rebind, and both are part of every mask that executeBindings tests. Change callbacks only
 * set bits under the lock; executeBindings later takes and clears them and touches just the views
 * whose bits are set.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redstone.maps.house.lucky.block.R;

import app.base.ImageBindingsKt;
import ui.maps.MapsViewModel;

public class MapsFragmentBindingImpl extends MapsFragmentBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the banner is found by id, into slot 4; slots 0 to 3 are the root and the tagged
        // views.
        sViewsWithIds.put(R.id.include_banner, 4);
    }

    public MapsFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * 3 matches the three observables handled in onFieldChange.
     */
    public MapsFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 3, (View) objArr[4], (ProgressBar) objArr[3], (RecyclerView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerMaps.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with bit 16 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Handles local id 0, the loading flag; only field id 0 marks bit 1.
     */
    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int i) {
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
        int i = 0;
        int i2;
        ObservableList<Object> observableList;
        long j2;
        // Takes and clears the flags in one locked step, so changes made during the pass stay
        // pending for the next one.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MapsViewModel mapsViewModel2 = this.mViewModel;
        // 31 covers bits 1 to 16, and masks 25, 26 and 28 are each one observable bit plus 8 and
        // 16; for example, a new view model gives flags 8, which matches all three.
        if ((31 & j2) != 0) {
            int i3;
            if ((j2 & 25) != 0) {
                ObservableBoolean loading = mapsViewModel2 != null ? mapsViewModel2.getLoading() : null;
                updateRegistration(0, loading);
                boolean b = loading != null ? loading.get() : false;
                if ((j2 & 25) != 0) {
                    j2 |= b ? 256 : 128;
                }
                // The progress bar is VISIBLE (0) while loading and GONE (8) otherwise, including
                // when no view model is set.
                i3 = b ? 0 : 8;
            } else {
                i3 = 0;
            }
            if ((j2 & 26) != 0) {
                ObservableBoolean emptyState = mapsViewModel2 != null ? mapsViewModel2.getEmptyState() : null;
                updateRegistration(1, emptyState);
                boolean b2 = emptyState != null ? emptyState.get() : false;
                if ((j2 & 26) != 0) {
                    j2 |= b2 ? 64 : 32;
                }
                // The title shows only in the empty state: true leaves i at 0, false makes it 8.
                if (!b2) {
                    i = 8;
                }
            }
            if ((j2 & 28) != 0) {
                observableList = mapsViewModel2 != null ? mapsViewModel2.getMapItems() : null;
                updateRegistration(2, observableList);
            } else {
                observableList = null;
            }
            // Swaps the results so that i2 carries the title visibility and i carries the progress
            // bar visibility used below.
            i2 = i;
            i = i3;
        } else {
            i2 = 0;
            observableList = null;
        }
        if ((j2 & 25) != 0) {
            this.progressBar.setVisibility(i);
        }
        if ((j2 & 28) != 0) {
            // The list goes to setMaps with -1 as the third argument; with no view model the list
            // is null.
            ImageBindingsKt.setMaps(this.recyclerMaps, observableList, -1);
        }
        if ((j2 & 26) != 0) {
            this.titleText.setVisibility(i2);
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
            // Bit 16 alone is enough because every mask in executeBindings includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Routes on the local id; unknown ids return false.
        switch (i) {
            case 0:
                return onChangeLoading((ObservableBoolean) obj, i2);
            case 1:
                return onChangeEmpty((ObservableBoolean) obj, i2);
            case 2:
                return onChangeItems((ObservableList) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Handles local id 1, the empty-state flag, and marks bit 2.
     */
    public final boolean onChangeEmpty(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 2, the item list, and marks bit 4.
     */
    public final boolean onChangeItems(ObservableList<Object> observableList, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MapsViewModel mapsViewModel) {
        this.mViewModel = mapsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 6, the view model, is accepted; other ids return false.
        if (variableId == 6) {
            setViewModel((MapsViewModel) variable);
            return true;
        }
        return false;
    }
}
