/*
 * Declares what a binding for fragment_gen_ball_search exposes: an EditText, a FrameLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView. It has no bindable variables. The constructor
 * stores the five views a subclass maps. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_gen_ball_search. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;

/**
 * A binding class for the layout {@code fragment_gen_ball_search.xml}.
 */
public abstract class FragmentGenBallSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * The views arrive in the order editText, frameLayout, recyclerView, refreshLayout, textView,
     * and the subclass's super call must match it.
     */
    public FragmentGenBallSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.EditText editText,
            android.widget.FrameLayout frameLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.TextView textView) {
        // _localFieldCount counts the observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }

    @NonNull
    public static FragmentGenBallSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGenBallSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGenBallSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component chosen here supplies the binding adapters the subclass uses while binding.
        return (FragmentGenBallSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_ball_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGenBallSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent is null and attach is false, so the view stays detached.
        return (FragmentGenBallSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gen_ball_search, null, false, component);
    }

    public static FragmentGenBallSearchBinding bind(@NonNull View view) {
        // The view must be the root inflated from fragment_gen_ball_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenBallSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding registered for the layout is a subtype of this class.
        return (FragmentGenBallSearchBinding)bind(component, view, R.layout.fragment_gen_ball_search);
    }
}
