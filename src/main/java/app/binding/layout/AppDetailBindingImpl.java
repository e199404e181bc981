/*
 * Binds a MapViewModel to the map detail screen: the selected item's title, description and
 * favorite state, a loading spinner, a suggestions list and a note text. Each observable the view
 * model exposes is registered under a local id from 0 to 3. When one of them changes,
 * onFieldChange sets its dirty bit, and executeBindings later reads and clears mDirtyFlags under
 * the lock and refreshes only the views whose bits are set. setViewModel sets bit 16 and
 * invalidateAll sets bit 32, and every mask in executeBindings includes both, so either call
 * refreshes every view.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alexlibs.views.PageIndicatorView;

import app.data2.MapItem;
import app.base.ImageBindingsKt;
import app.ui.map.MapViewModel;

public class AppDetailBindingImpl extends FragmentMapBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 20 of the array that mapBindings fills; slots 0 to 6 hold the
     * root and the tagged views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bitset of pending work, read and written only inside synchronized (this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.include_banner, 7);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.pager_preview, 8);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.page_indicator, 9);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.guideline_start, 10);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.guideline_end, 11);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.image_info, 12);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.constraintLayout, 13);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.image_install, 14);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.text_install, 15);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.text_favorite, 16);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.scroll_description, 17);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.text_suggested, 18);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.space_start, 19);
        sViewsWithIds.put(com.redstone.maps.house.lucky.block.R.id.space_end, 20);
    }

    /**
     * 21 is the size of the view array, one entry for each slot index 0 to 20 used by the
     * constructor below.
     */
    public AppDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    /**
     * 4 is the number of observables this binding can listen to, matching local ids 0 to 3 in
     * onFieldChange; invalidateAll at the end replaces the -1 with bit 32 and schedules the first
     * pass.
     */
    public AppDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 4, (ConstraintLayout) objArr[13], (Guideline) objArr[11], (Guideline) objArr[10], (ImageView) objArr[2], (ImageView) objArr[12], (ImageView) objArr[14], (View) objArr[7], (PageIndicatorView) objArr[9], (ViewPager) objArr[8], (ProgressBar) objArr[5], (RecyclerView) objArr[4], (ScrollView) objArr[17], (Space) objArr[20], (Space) objArr[19], (TextView) objArr[3], (TextView) objArr[16], (TextView) objArr[15], (TextView) objArr[1], (TextView) objArr[6], (TextView) objArr[18]);
        this.mDirtyFlags = -1;
        this.firstImage.setTag(null);
        this.rootLayout2 = (ConstraintLayout) objArr[0];
        this.rootLayout2.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerSuggested.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles local id 0, the suggestions message: only a change reported with field id 0 marks
     * bit 1, and any other id returns false and leaves the flags alone.
     */
    public final boolean onChangeTitle(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 1, the loading flag, and marks bit 2.
     */
    public final boolean onChangeVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String str;
        ObservableList<MapItem> observableList;
        String str2;
        String str4;
        int i;
        boolean z;
        long j2;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets a fresh bit and stays pending for the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MapViewModel mapViewModel2 = this.mViewModel;
        // Bits 1, 2, 4 and 8 follow the observables, 16 the view model and 32 a full rebind.
        if ((63 & j2) != 0) {
            if ((j2 & 49) != 0) {
                // With no view model the observable is null, and updateRegistration with null
                // drops any listener held for id 0.
                ObservableField<String> title = mapViewModel2 != null ? mapViewModel2.getSuggestionsMessage() : null;
                // Registering on every pass moves the listener to the new observable when the view
                // model has been swapped.
                updateRegistration(0, title);
                str4 = title != null ? title.get() : null;
            } else {
                str4 = null;
            }
            if ((j2 & 50) != 0) {
                ObservableBoolean visible = mapViewModel2 != null ? mapViewModel2.getLoading() : null;
                updateRegistration(1, visible);
                boolean b = visible != null ? visible.get() : false;
                if ((j2 & 50) != 0) {
                    j2 |= b ? 128 : 64;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the spinner shows only while loading
                // is true; a missing observable counts as not loading.
                i = b ? 0 : 8;
            } else {
                i = 0;
            }
            if ((j2 & 52) != 0) {
                ObservableField<MapItem> item = mapViewModel2 != null ? mapViewModel2.getSelectedItem() : null;
                updateRegistration(2, item);
                MapItem mapItem = item != null ? item.get() : null;
                long b2;
                if (mapItem != null) {
                    str = mapItem.getTitle();
                    str2 = mapItem.getDescription();
                    b2 = mapItem.getFavoriteTime();
                } else {
                    b2 = 0;
                    str = null;
                    str2 = null;
                }
                // An item counts as favorite only when its favorite time is positive, so 0,
                // whether stored or from a null item, gives false.
                z = b2 > 0;
            } else {
                str = null;
                z = false;
                str2 = null;
            }
            if ((j2 & 56) != 0) {
                // The list itself goes to setSuggestions; changes to its elements reach this
                // binding through local id 3.
                observableList = mapViewModel2 != null ? mapViewModel2.getSuggestions() : null;
                updateRegistration(3, observableList);
            } else {
                observableList = null;
            }
        } else {
            // With no bit set everything keeps its default, and none of the setters below run
            // because every mask below lies inside 63.
            i = 0;
            str2 = null;
            observableList = null;
            z = false;
            str = null;
            str4 = null;
        }
        // Example: if only the selected item changed, the flags are 4, so 4 & 52 is nonzero and
        // the three item views update, while 4 & 50, 4 & 56 and 4 & 49 are zero and the spinner,
        // list and note stay as they are.
        if ((j2 & 52) != 0) {
            ImageBindingsKt.modifySelected(this.firstImage, z);
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.descriptionText, str2);
        }
        if ((j2 & 50) != 0) {
            this.progressBar.setVisibility(i);
        }
        if ((j2 & 56) != 0) {
            ImageBindingsKt.setSuggestions(this.recyclerSuggested, observableList);
        }
        if ((j2 & 49) != 0) {
            TextViewBindingAdapter.setText(this.noteText, str4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32 alone is enough when every mask in
            // executeBindings contains it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Dispatches on the local id given to updateRegistration; ids outside 0 to 3 are ignored.
        switch (i) {
            case 0:
                return onChangeTitle((ObservableField) obj, i2);
            case 1:
                return onChangeVisible((ObservableBoolean) obj, i2);
            case 2:
                return onChangeItem((ObservableField) obj, i2);
            case 3:
                return onChangeItems((ObservableList) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Handles local id 2, the selected item, and marks bit 4.
     */
    public final boolean onChangeItem(ObservableField<MapItem> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 3, the suggestions list, and marks bit 8.
     */
    public final boolean onChangeItems(ObservableList<MapItem> observableList, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MapViewModel mapViewModel) {
        this.mViewModel = mapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 is the only variable id this binding accepts; any other id returns false and the value
        // is ignored.
        if (variableId == 6) {
            setViewModel((MapViewModel) variable);
            return true;
        }
        return false;
    }
}
