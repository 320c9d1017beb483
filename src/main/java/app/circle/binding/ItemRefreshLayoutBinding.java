/*
 * Declares the binding type for item_refresh_layout and exposes its RecyclerView and
 * SmartRefreshLayout, with no bindable variables. Callers get an instance from the static inflate
 * or bindView methods. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which build the
 * binding from R.layout.item_refresh_layout and cast it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ItemRefreshLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;

    public ItemRefreshLayoutBinding(Object _bindingComponent, View _root,int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @NonNull
    public static ItemRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the view to a
        // container.
        return (ItemRefreshLayoutBinding) inflateInternal(inflater, R.layout.item_refresh_layout, null, false, component);
    }

    @NonNull
    public static ItemRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only shapes
        // the layout params.
        return (ItemRefreshLayoutBinding) inflateInternal(inflater, R.layout.item_refresh_layout, root, attachToRoot, component);
    }

    public static ItemRefreshLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRefreshLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
        // Works on a view inflated elsewhere, and the cast relies on that view coming from this
        // layout.
        return (ItemRefreshLayoutBinding) bind(component, view, R.layout.item_refresh_layout);
    }
}
