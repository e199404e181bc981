/*
 * Holds typed references to the views of a map list item, plus two inputs: the map item and a
 * Boolean visibility flag. Subclasses implement the two setters to store a value and schedule a
 * rebind. inflate builds the item_map layout and returns its binding.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data2.MapItem;
import com.redstone.maps.house.lucky.block.R;

public abstract class ItemMapBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final ConstraintLayout container;

    /**
     * May be null; the subclass then binds null text and image and treats the favourite time as
     * zero.
     */
    public MapItem mItem;

    /**
     * Boxed so it can be null; a null value counts as false when icon visibility is decided.
     */
    public Boolean mVisible;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView iconImage, ImageView arrowImage, ConstraintLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The subclass stores the item in mItem and sets the item bit, which drives the icon, text and
     * image.
     */
    public abstract void setItem(MapItem item);

    /**
     * The subclass stores the flag in mVisible and sets a separate bit, which only affects icon
     * visibility.
     */
    public abstract void setVisible(Boolean visible);

    public MapItem getItem() {
        return mItem;
    }

    public Boolean getVisible() {
        return mVisible;
    }

    public static ItemMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_map, root, attachToRoot, component);
    }
}
