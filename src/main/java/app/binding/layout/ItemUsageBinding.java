/*
 * Holds typed references to the card, icon and two text views of a usage list item, together with
 * a label string and a usage item. Subclasses implement the two setters to store a value and
 * schedule a rebind. inflate builds the item_usage layout and returns its binding.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data2.UsageItem;
import com.redstone.maps.house.lucky.block.R;

public abstract class ItemUsageBinding extends ViewDataBinding {

    /**
     * Shown as the title, and bound separately from the usage item.
     */
    public String mLabel;

    /**
     * Supplies the icon image and the value text; null leaves both bound as null.
     */
    public UsageItem mUsage;

    public final CardView card;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView valueText;

    public ItemUsageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView icon, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * In the subclass this sets only the label bit, so the usage views are not rebound.
     */
    public abstract void setLabel(String label);

    /**
     * In the subclass this sets only the usage bit, so the title is not rebound.
     */
    public abstract void setUsage(UsageItem usage);

    public String getLabel() {
        return mLabel;
    }

    public UsageItem getUsage() {
        return mUsage;
    }

    public static ItemUsageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUsageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemUsageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_usage, root, attachToRoot, component);
    }
}
