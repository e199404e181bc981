/*
 * Concrete map item binding that tracks changed inputs in a bit mask. On each rebind pass it sets
 * the icon's visibility from the item's favourite time and the visible flag, and binds the item's
 * title and image. setItem, setVisible and invalidateAll set bits and schedule a rebind.
 * executeBindings snapshots and clears the mask under the lock, then recomputes only the outputs
 * that depend on a set bit.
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

import app.data2.MapItem;
import app.base.ImageBindingsKt;
import com.redstone.maps.house.lucky.block.R;

public class ItemMapBindingImpl extends ItemMapBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * These two ids have no expressions, so mapBindings places them at slots 4 and 5 of a six-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_text, 4);
        sViewsWithIds.put(R.id.text_map_hint, 5);
    }

    /**
     * Bit 1 is visible, bit 2 is item and bit 4 forces a full pass; the constructor's
     * invalidateAll sets the mask to 4.
     */
    public long mDirtyFlags = -1L;

    public ItemMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(MapItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 2 feeds both the icon visibility and the text and image, because the favourite
            // time comes from the item.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            // Setting only bit 1 refreshes the icon visibility but not the title or image, which
            // check mask 6.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 3 match the ids the two setters pass to notifyPropertyChanged; a value of the
        // wrong type fails the cast.
        if (variableId == 2) {
            setItem((MapItem) variable);
            return true;
        }
        if (variableId == 3) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; slots 4 and 5
        // are the id-mapped views.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass can write to all bound views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewIconImageVISIBLEGONE = 0;
        String imageUrl = null;
        String title = null;
        int itemFavoriteTimeLongZero = 0;
        Boolean visible = this.mVisible;
        long itemFavoriteTime = 0L;
        MapItem item = this.mItem;
        // Mask 7 matches any of the three bits, so the favourite time is read whenever anything
        // changed; for a null item it stays 0.
        if ((dirtyFlags & 7L) != 0) {
            if (item != null) {
                // read item.favoriteTime
                itemFavoriteTime = item.getFavoriteTime();
            }
            if ((dirtyFlags & 7L) != 0) {
                // Only a strictly positive favourite time counts; zero or negative leaves the icon
                // hidden, whatever visible holds.
                if (itemFavoriteTime > 0) {
                    if ((dirtyFlags & 7L) != 0) {
                        dirtyFlags |= 64L;
                    }
                    itemFavoriteTimeLongZero = 1;
                } else {
                    if ((dirtyFlags & 7L) != 0) {
                        dirtyFlags |= 32L;
                    }
                    itemFavoriteTimeLongZero = 0;
                }
            }
            // Title and image are read only when the item bit or the full bit is set, that is mask
            // 6.
            if ((dirtyFlags & 6L) != 0) {
                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.image
                    imageUrl = item.getImage();
                }
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // the icon is shown only for favourite items that are marked visible
            boolean androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(itemFavoriteTimeLongZero != 0 ? visible : Boolean.FALSE);
            if (androidxDatabindingViewDataBindingSafeUnboxVisible) {
                if ((dirtyFlags & 7L) != 0) {
                    dirtyFlags |= 16L;
                }
                // 0 is View.VISIBLE, and the 8 below is View.GONE, so a hidden icon also takes no
                // space in the layout.
                viewIconImageVISIBLEGONE = 0;
            } else {
                if ((dirtyFlags & 7L) != 0) {
                    dirtyFlags |= 8L;
                }
                viewIconImageVISIBLEGONE = 8;
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            this.iconImage.setVisibility(viewIconImageVISIBLEGONE);
        }
        // After setVisible alone the mask is 1, and 1 & 6 is 0, so the text and image views are
        // left as they were.
        if ((dirtyFlags & 6L) != 0) {
            ImageBindingsKt.setImageUrl(this.arrowImage, imageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
}
