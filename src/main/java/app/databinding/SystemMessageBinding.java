/*
 * Exposes the RecyclerView and its surrounding SmartRefreshLayout from the fragment_system_message
 * layout, with no bindable variables. Callers get an instance from inflate or bind. The short
 * overloads use DataBindingUtil's default component and defer to the deprecated forms, which tie
 * the binding to that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SystemMessageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views come as the list first, then the refresh layout. Both fields are final, so they
     * stay fixed for the binding's life.
     */
    public SystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root immediately, while false uses root only
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the returned root must be attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SystemMessageBinding bind(@NonNull View view) {
        // This binds an existing view from the layout and does not inflate anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SystemMessageBinding>inflateInternal(inflater, R.layout.fragment_system_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // The root is null and attachToRoot is false, so nothing is attached.
        return ViewDataBinding.<SystemMessageBinding>inflateInternal(inflater, R.layout.fragment_system_message, null, false, component);
    }

    @Deprecated
    public static SystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The loosely typed base result is cast to this class.
        return (SystemMessageBinding)bind(component, view, R.layout.fragment_system_message);
    }
}
