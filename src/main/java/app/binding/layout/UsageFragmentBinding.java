/*
 * Holds typed references to the fragment_usage views, an ad container and the usages list, along
 * with the UsageViewModel bound to them. inflate builds the layout through the data binding
 * runtime. A subclass passes the views to the constructor and implements setViewModel, which fills
 * mViewModel for getViewModel.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redstone.maps.house.lucky.block.R;

import g.h.a.usage.UsageViewModel;

public abstract class UsageFragmentBinding extends ViewDataBinding {
    public UsageViewModel mViewModel;
    public final View adContainer;
    public final RecyclerView recyclerUsages;

    public UsageFragmentBinding(Object obj, View view, int i, View view2, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.adContainer = view2;
        this.recyclerUsages = recyclerView2;
    }

    public abstract void setViewModel(UsageViewModel usageViewModel);

    public UsageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; z is the attach-to-parent flag.
     */
    public static UsageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (UsageFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_usage, viewGroup, z, obj);
    }
}
