/*
 * Concrete suggestion binding that keeps a dirty bit mask. On each rebind pass it loads the item's
 * image into the icon through setRoundedImageUrl and puts the item's title in the text view.
 * setItem and invalidateAll set bits and schedule a rebind. executeBindings takes and clears the
 * mask under the lock before reading mItem.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data2.MapItem;
import app.base.ImageBindingsKt;
import com.redstone.maps.house.lucky.block.R;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The card has an id but no expression, so it is placed in slot 3, after the three bound
        // views.
        sViewsWithIds.put(R.id.card_suggestion, 3);
    }

    /**
     * The root layout and the title text are fields of this class only, so code holding the base
     * type cannot reach them.
     */
    public final ConstraintLayout layout;
    public final TextView suggestionText;

    /**
     * Bit 1 is the item and bit 2 the full pass set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemSuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(MapItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is snapshotted and cleared under the lock, so a setItem arriving after this
            // point sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapItem item = this.mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.image
                itemImage = item.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and the 3.0 value go to setRoundedImageUrl unchanged; a null item yields a
            // null image and title here.
            ImageBindingsKt.setRoundedImageUrl(this.suggestionIcon, itemImage, 3.0);
            TextViewBindingAdapter.setText(this.suggestionText, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-pass bit, means the views are out of date.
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
        // Id 2 matches setItem's notifyPropertyChanged id; a value of another type fails the cast.
        if (variableId == 2) {
            setItem((MapItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is slot 3 and the icon slot 1; the root layout and the title come from slots 0
        // and 2 below.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.suggestionIcon.setTag(null);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.suggestionText = (android.widget.TextView) bindings[2];
        this.suggestionText.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass has all views to write to.
        invalidateAll();
    }
}
