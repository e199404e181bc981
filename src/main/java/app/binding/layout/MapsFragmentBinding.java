/*
 * Holds typed references to the fragment_maps views, namely a banner container, a progress bar,
 * the maps list and a title text, along with the MapsViewModel bound to them. The static inflate
 * methods build the layout through the data binding runtime. A subclass such as
 * MapsFragmentBindingImpl passes the views to the constructor and implements setViewModel.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redstone.maps.house.lucky.block.R;

import ui.maps.MapsViewModel;

public abstract class MapsFragmentBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and returned by getViewModel.
     */
    public MapsViewModel mViewModel;
    public final View includeBanner;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerMaps;
    public final TextView titleText;

    public MapsFragmentBinding(Object obj, View view, int i, View view2, ProgressBar progressBar2, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i);
        this.includeBanner = view2;
        this.progressBar = progressBar2;
        this.recyclerMaps = recyclerView2;
        this.titleText = textView;
    }

    public abstract void setViewModel(MapsViewModel viewModel);

    public MapsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Falls back to the default binding component; z is passed on to the inflater as the
     * attach-to-parent flag.
     */
    public static MapsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MapsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_maps, viewGroup, z, obj);
    }
}
