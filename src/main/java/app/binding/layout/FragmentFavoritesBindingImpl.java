/*
 * Binds the favorites layout to a FavoritesViewModel through three observables: the selected
 * position, an empty-state flag, and the list of map items. Each observable sits in its own
 * listener slot, and a change sets a dirty bit. executeBindings then reruns only the groups that
 * depend on that bit. The list and position go together to ImageBindingsKt.setMaps for the
 * RecyclerView, and the empty flag sets the empty text's visibility. Changing the view model or
 * calling invalidateAll dirties both groups.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redstone.maps.house.lucky.block.R;

import app.data2.MapItem;
import app.base.ImageBindingsKt;
import app.favorites.FavoritesViewModel;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the banner include is located by id, at slot 3. Slots 1 and 2 are the tag-located
        // empty text and list.
        sViewsWithIds.put(R.id.include_banner, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentFavoritesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one slot each for selected position (0), empty state (1) and
        // items (2). onFieldChange uses the same numbering.
        super(bindingComponent, root, 3
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerMaps.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x10. It is part of both masks 0x1d and 0x1a, so
                // both view groups rebind.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model refreshes the list and the empty text
            // together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 6) {
            setViewModel((FavoritesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. Each handler sets its own bit (0x1, 0x2 or 0x4) and
        // only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<MapItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<MapItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes made during binding
        // schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        FavoritesViewModel viewModel = mViewModel;
        // viewModel.emptyState.get()
        boolean viewModelEnabledGet = false;
        // viewModel.favorites
        ObservableList<MapItem> viewModelItems = null;
        // viewModel.selectedPosition.get()
        int viewModelCountGet = 0;
        // viewModel.selectedPosition
        ObservableInt viewModelCount = null;
        // viewModel.emptyState
        ObservableBoolean viewModelEnabled = null;

        // 0x1f is the union of all five flags. If it is zero, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d = position 0x1 + items 0x4 + view model 0x8 + all 0x10. For example, a
            // lone emptyState change (0x2) skips this block and leaves the list untouched.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPosition
                        viewModelCount = viewModel.getSelectedPosition();
                        // read viewModel.favorites
                        viewModelItems = viewModel.getMaps();
                    }
                    // Registers slots 0 and 2 on the current observables, or with null when the
                    // view model is null. Either way, the registration follows the latest view
                    // model.
                    updateRegistration(0, viewModelCount);
                    updateRegistration(2, viewModelItems);


                    if (viewModelCount != null) {
                        // read viewModel.selectedPosition.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            // Mask 0x1a = empty state 0x2 + view model 0x8 + all 0x10, so a position or item
            // change alone skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEnabled = viewModel.getEmptyState();
                    }
                    updateRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.emptyState.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    // True leaves the visibility at 0 (View.VISIBLE). False gives 8 (View.GONE). A
                    // null view model reads as false, so the text is hidden.
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                        viewModelEnabledViewVISIBLEViewGONE = 8;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list and the selected position always travel together. A change to either one
            // re-sends both, with position 0 when no observable is present.
            ImageBindingsKt.setMaps(this.recyclerMaps, viewModelItems, viewModelCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyText.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPosition
        flag 1 (0x2L): viewModel.emptyState
        flag 2 (0x4L): viewModel.favorites
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.emptyState.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.emptyState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
