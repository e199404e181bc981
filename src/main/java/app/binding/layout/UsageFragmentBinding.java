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
    public UsageViewModel viewModel;
    public final View root;
    public final RecyclerView recyclerView;

    public UsageFragmentBinding(Object obj, View view, int i, View view2, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.root = view2;
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(UsageViewModel usageViewModel);

    public static UsageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (UsageFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_usage, viewGroup, z, obj);
    }
}
