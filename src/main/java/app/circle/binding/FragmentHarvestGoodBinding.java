/*
 * Holds the three views of the harvest-good fragment layout: a list, its pull-to-refresh container
 * and a title bar. The layout declares no bindable variables. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_harvest_good
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHarvestGoodBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleView;

    /**
     * The concrete binding passes in views it has already looked up. The local field count tells
     * the base class how many observable registrations to reserve.
     */
    public FragmentHarvestGoodBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentHarvestGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, so callers normally use this form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHarvestGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attach false give a detached root. The cast assumes the binding
        // created for this layout is of this type.
        return (FragmentHarvestGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_harvest_good, null, false, component);
    }

    @NonNull
    public static FragmentHarvestGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHarvestGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHarvestGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_harvest_good, root, attachToRoot, component);
    }

    public static FragmentHarvestGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHarvestGoodBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (FragmentHarvestGoodBinding)ViewDataBinding.bind(component, view, R.layout.fragment_harvest_good);
    }
}
