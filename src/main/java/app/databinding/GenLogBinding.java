/*
 * Binds or inflates the fragment_gen_log layout and exposes its FrameLayout container and
 * TitleView as final fields; it declares no bindable variables. The short factory methods chain to
 * the deprecated ones, adding DataBindingUtil's default component. Those then call
 * ViewDataBinding's bind or inflateInternal with the fragment_gen_log id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class GenLogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount is passed straight to the base class, which sizes its table of observed
     * fields by it; the view references are stored as given and are never reassigned.
     */
    public GenLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout container, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
    public static GenLogBinding bindFromView(@NonNull View root) {
        return GenLogBinding.bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GenLogBinding bindFromViewWithComponent(@NonNull View root,
                                                          @Nullable Object component) {
        // Returns the binding for a root view that was inflated from fragment_gen_log; the default
        // component coming from bindFromView may be null.
        return (GenLogBinding)bind(component, root, R.layout.fragment_gen_log);
    }

    @NonNull
    public static GenLogBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return GenLogBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenLogBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root, when not null, only
        // supplies layout params.
        return GenLogBinding.inflateWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenLogBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (GenLogBinding)inflateInternal(inflater, R.layout.fragment_gen_log, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GenLogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With a null parent and false, the returned root is detached and the caller attaches it.
        return (GenLogBinding)inflateInternal(inflater, R.layout.fragment_gen_log, null, false, component);
    }

}
