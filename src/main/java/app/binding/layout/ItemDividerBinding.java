/*
 * Binding for the divider list item, a layout with no variables. inflate builds the item_divider
 * view hierarchy and returns its binding, using the default component unless one is given.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.redstone.maps.house.lucky.block.R;

public abstract class ItemDividerBinding extends ViewDataBinding {

    public ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the concrete class registered for this
        // layout.
        return (ItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_divider, root, attachToRoot, component);
    }
}
