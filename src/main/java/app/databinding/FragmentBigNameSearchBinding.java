/*
 * Gives typed access to the fragment_big_name_search layout: a FrameLayout container and a
 * TitleView header, with no bindable variables. Callers either wrap an already inflated view with
 * bindView or build a fresh tree with inflate. Each non-deprecated overload only adds
 * DataBindingUtil's default component and delegates to its deprecated sibling, which performs the
 * bind or inflation against R.layout.fragment_big_name_search.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentBigNameSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TitleView titleView;

    /**
     * Receives the views found during mapping and passes the observed-field count on to
     * ViewDataBinding.
     */
    public FragmentBigNameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public static FragmentBigNameSearchBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBigNameSearchBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of fragment_big_name_search so the cast to this
        // type holds.
        return (FragmentBigNameSearchBinding)bind(component, view, R.layout.fragment_big_name_search);
    }

    @NonNull
    public static FragmentBigNameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigNameSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; then attachToRoot has nothing to attach to and the tree is returned
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBigNameSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBigNameSearchBinding)inflateInternal(inflater, R.layout.fragment_big_name_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBigNameSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view to a
        // hierarchy.
        return (FragmentBigNameSearchBinding)inflateInternal(inflater, R.layout.fragment_big_name_search, null, false, component);
    }
}
