/*
 * Declares the binding for the order search screen: a back image, a search view, a pull-to-refresh
 * container and the recycler view inside it. It declares no bindable variables, so it only gives
 * typed access to these views. The static inflate and bind overloads all resolve to the same
 * layout resource, and the ones without a component pass the default binding component, returning
 * the concrete subclass.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendador.R;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Has no setters or variables, so any data has to be set on the exposed views directly.
 */
public abstract class FragmentOrderSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SearchView searchView;

    /**
     * Each view reference is assigned once here and stays final for the life of the binding.
     */
    public FragmentOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot as true adds the inflated screen to root, so root must not be null in
     * that case.
     */
    @NonNull
    public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; callers should prefer the overloads that use the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOrderSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOrderSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_search, null, false, component);
    }

    /**
     * The view must have been inflated from the order search layout, otherwise the cast in the
     * overload below fails.
     */
    public static FragmentOrderSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderSearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_order_search);
    }
}
