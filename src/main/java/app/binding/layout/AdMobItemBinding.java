/*
 * Holds typed references to the views of the item_ad_mob layout and to the native ad shown in
 * them, so callers reach each view without a lookup. The static inflate methods build the layout
 * through the data binding runtime and cast the result to this type. A subclass receives the views
 * through the constructor and implements setViewModel, which fills mViewModel for getViewModel to
 * return.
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

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.redstone.maps.house.lucky.block.R;

public abstract class AdMobItemBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final ConstraintLayout container;

    public final UnifiedNativeAdView nativeAdView;

    public final TextView headlineText;

    public final TextView bodyText;

    public final View backgroundText;

    /**
     * Written by the subclass's setViewModel and null until one is given.
     */
    public UnifiedNativeAd mViewModel;

    public AdMobItemBinding(Object obj, View view, int i, View view2, ImageView imageView, 
        ConstraintLayout constraintLayout, UnifiedNativeAdView unifiedNativeAdView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.backgroundText = view2;
        this.iconImage = imageView;
        this.container = constraintLayout;
        this.nativeAdView = unifiedNativeAdView;
        this.headlineText = textView;
        this.bodyText = textView2;
    }
    
    public abstract void setViewModel(UnifiedNativeAd nativeAdViewModel);

    public UnifiedNativeAd getViewModel() {
        return mViewModel;
    }
    
    /**
     * Uses the default binding component; z is passed on to the inflater as the attach-to-parent
     * flag.
     */
    public static AdMobItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdMobItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates item_ad_mob and casts the binding the runtime creates for it to this type.
        return (AdMobItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_ad_mob, viewGroup, z, obj);
    }
}
