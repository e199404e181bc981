/*
 * Holds typed references to the card and icon of a suggestion list item, and the map item it
 * shows. Subclasses implement setItem to store the item and schedule a rebind. inflate builds the
 * item_suggestion layout and returns its binding.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data2.MapItem;
import com.redstone.maps.house.lucky.block.R;

public abstract class ItemSuggestionBinding extends ViewDataBinding {

    /**
     * Null is allowed; the subclass then binds a null title and a null image.
     */
    public MapItem mItem;

    public final CardView card;
    public final ImageView suggestionIcon;

    public ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView suggestionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.suggestionIcon = suggestionIcon;
    }

    /**
     * The subclass stores the item in mItem and sets its dirty bit before requesting a rebind.
     */
    public abstract void setItem(MapItem item);

    public MapItem getItem() {
        return mItem;
    }

    public static ItemSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on inflateInternal returning the concrete class for this layout.
        return (ItemSuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
    }
}
