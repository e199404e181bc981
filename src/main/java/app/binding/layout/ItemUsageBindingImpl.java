/*
 * Concrete usage item binding whose bit mask has one bit per input and one for a full pass.
 * setLabel, setUsage and invalidateAll set bits and schedule a rebind. executeBindings snapshots
 * and clears the mask under the lock. It then refreshes the icon and value only for usage or full
 * changes, and the title only for label or full changes.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data2.UsageItem;
import app.base.ImageBindingsKt;
import com.redstone.maps.house.lucky.block.R;

public class ItemUsageBindingImpl extends ItemUsageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The card has an id but no expression, so mapBindings places it at slot 4 of the
        // five-slot array.
        sViewsWithIds.put(R.id.card_usage, 4);
    }

    public final ConstraintLayout cardLayout;

    /**
     * Bit 1 is the label, bit 2 the usage and bit 4 the full pass set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemUsageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            // OR-ing keeps bits already pending, so a label change and a usage change made before
            // one pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setUsage(UsageItem usage) {
        this.mUsage = usage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label is read on every pass but is written to the view only when mask 5 matches.
        java.lang.String label = this.mLabel;
        java.lang.String usageImage = null;
        java.lang.String usageText = null;
        UsageItem usage = this.mUsage;

        // Mask 6 means usage or full. For example, setLabel alone leaves the mask at 1, 1 & 6 is
        // 0, and the icon and value keep their content.
        if ((dirtyFlags & 0x6L) != 0) {
            if (usage != null) {
                // read usage.image
                usageImage = usage.getImage();
                // read usage.text
                usageText = usage.getText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingsKt.setImageUrl(this.icon, usageImage);
            TextViewBindingAdapter.setText(this.valueText, usageText);
        }
        // Mask 5 means label or full; with setUsage alone the mask is 2, 2 & 5 is 0, and the title
        // is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 5 match the ids that setLabel and setUsage pass to notifyPropertyChanged; a
        // value of the wrong type fails the cast.
        if (variableId == 4) {
            setLabel((String) variable);
            return true;
        }
        if (variableId == 5) {
            setUsage((UsageItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is slot 4; icon, title and value are slots 1 to 3, and slot 0 is the root
        // layout stored below.
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first rebind fills title, icon and value.
        invalidateAll();
    }
}
