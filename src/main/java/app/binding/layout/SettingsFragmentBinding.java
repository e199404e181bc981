/*
 * Holds typed references to the fragment_settings views: the premium and ad-free images, the
 * background, the help, privacy and terms rows with their icons, a divider, the banner container
 * and the premium text. The constructor receives these views in a fixed order from the subclass,
 * which also implements setViewModel. mViewModel holds the bound SettingsViewModel for
 * getViewModel. inflate creates the layout through the data binding runtime and uses the default
 * component when none is given.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.redstone.maps.house.lucky.block.R;

import app.ui.settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    public final ImageView imageAdFree;
    public final ImageView imageBg;
    public final ImageView imageHelp;
    public final ImageView imagePremium;
    public final ImageView imagePrivacy;
    public final ImageView imageTerms;
    public final View includeBanner;
    public final LinearLayout layoutHelp;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutTerms;
    public final View divider;
    public final TextView premiumText;
    public SettingsViewModel mViewModel;

    /**
     * Parameters are assigned strictly by position, so callers must pass the views in this order;
     * SettingsFragmentBindingImpl maps its array slots onto them.
     */
    public SettingsFragmentBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, View view2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, View view3, TextView textView) {
        super(obj, view, i);
        this.imageAdFree = imageView;
        this.imageBg = imageView2;
        this.imageHelp = imageView3;
        this.imagePremium = imageView4;
        this.imagePrivacy = imageView5;
        this.imageTerms = imageView6;
        this.includeBanner = view2;
        this.layoutHelp = linearLayout;
        this.layoutPrivacy = linearLayout2;
        this.layoutTerms = linearLayout3;
        this.divider = view3;
        this.premiumText = textView;
    }

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * z is the attach-to-parent flag handed to the inflater.
     */
    public static SettingsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates fragment_settings and casts the binding the runtime makes for it.
        return (SettingsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_settings, viewGroup, z, obj);
    }
}
