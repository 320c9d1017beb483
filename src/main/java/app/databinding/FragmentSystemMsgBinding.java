/*
 * Holds typed references to four views of the fragment_system_msg layout: an empty-state group, a
 * list, a refresh container and a title bar. Static factories produce an instance either by
 * inflating that layout or by binding a view tree already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the same layout id, and each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSystemMsgBinding extends ViewDataBinding {
    @NonNull
    public final EmptyGroup emptyGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleView;

    public FragmentSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyGroup emptyGroup, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TitleView titleView) {
        // The local field count is handed on unchanged to ViewDataBinding; the four views are
        // stored exactly as the caller passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyGroup = emptyGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentSystemMsgBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates without a parent, adding the default component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSystemMsgBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSystemMsgBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so a layout whose generated binding is of another class
        // makes the cast throw ClassCastException.
        return (FragmentSystemMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_msg, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSystemMsgBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a container.
        return (FragmentSystemMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_msg, null, false, component);
    }

    public static FragmentSystemMsgBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSystemMsgBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating a new one; the layout id tells the
        // library which binding to build.
        return (FragmentSystemMsgBinding)bind(component, view, R.layout.fragment_system_msg);
    }
}
