/*
 * Holds typed references to the views of the start ad list item, along with the native ad details
 * shown in it. Subclasses implement setAdDetails to store the ad and schedule a rebind. Callers
 * create an instance through inflate, which builds the item_ad_start layout and returns the
 * binding attached to it.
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

import com.redstone.maps.house.lucky.block.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

public abstract class ItemAdStartBinding extends ViewDataBinding {
    /**
     * Last value given to setAdDetails, read by the subclass on each rebind pass. It may be null,
     * and then the image and title are bound as null.
     */
    public NativeAdDetails mAdDetails;
    public final View backgroundView;
    public final ImageView imageAd;
    public final ConstraintLayout layoutAd;
    public final TextView textAdHint;
    public final TextView titleText;

    public ItemAdStartBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView imageAd, ConstraintLayout layoutAd, TextView textAdHint, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.imageAd = imageAd;
        this.layoutAd = layoutAd;
        this.textAdHint = textAdHint;
        this.titleText = titleText;
    }

    /**
     * The subclass stores the value in mAdDetails and marks it dirty; without that the views would
     * keep showing the previous ad.
     */
    public abstract void setAdDetails(NativeAdDetails adDetails);

    public NativeAdDetails getAdDetails() {
        return mAdDetails;
    }

    /**
     * Passes the default binding component, so a component set through DataBindingUtil applies;
     * attachToRoot has the usual LayoutInflater meaning.
     */
    public static ItemAdStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on inflateInternal returning the concrete class for this layout.
        return (ItemAdStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_start, root, attachToRoot, component);
    }
}
