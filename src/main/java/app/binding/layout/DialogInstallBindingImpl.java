/*
 * Concrete binding for the install dialog. It maps a 7-slot bindings array from the view tree:
 * slot 0 is the RelativeLayout root, and slots 1 to 6 are looked up by view id. The layout has no
 * variables or observables, so setVariable rejects every id, onFieldChange ignores every change,
 * and executeBindings only clears the single catch-all dirty bit.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.redstone.maps.house.lucky.block.R;

public class DialogInstallBindingImpl extends DialogInstallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is located by id. Slot 3 is the bg view that becomes rootView, and
        // slots 1 and 2 are the guidelines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.text_install, 4);
        sViewsWithIds.put(R.id.text_percentage, 5);
        sViewsWithIds.put(R.id.progress_install, 6);
    }
    // views
    @NonNull
    public final RelativeLayout progressContainer;

    public DialogInstallBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable listener slots are allocated.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.progressContainer = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag here, so only the root's tag is cleared.
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the catch-all. It exists only so hasPendingBindings
                // reports true until the first executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, since this layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound. Zeroing the flags is the only effect, and it makes hasPendingBindings
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
