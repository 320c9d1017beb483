/*
 * Binds the fragment_gen_live_persion layout: a FrameLayout container and a TitleView, plus one
 * bindable Boolean variable. The setter for that variable is abstract and left to a concrete
 * subclass, while the getter reads the public field mHasRealName1 directly. Instances are produced
 * by the bindView and inflate factories, which add the default component where it is missing and
 * hand off to ViewDataBinding with R.layout.fragment_gen_live_persion.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public abstract class FragmentGenLivePersionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TitleView titleView;
    /**
     * Public and non-final, so code can assign it without going through setHasRealName1;
     * getHasRealName1 returns whatever was assigned last, by either route.
     */
    @Bindable
    public Boolean mHasRealName1;

    /**
     * No variable value is taken here, so mHasRealName1 starts as null.
     */
    public FragmentGenLivePersionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public static FragmentGenLivePersionBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenLivePersionBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that should be the root of fragment_gen_live_persion and casts the binding
        // to this type.
        return (FragmentGenLivePersionBinding)bind(component, view, R.layout.fragment_gen_live_persion);
    }

    @NonNull
    public static FragmentGenLivePersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGenLivePersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGenLivePersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_gen_live_persion; with root null and attachToRoot false the tree is
        // returned unattached.
        return (FragmentGenLivePersionBinding)inflateInternal(inflater, R.layout.fragment_gen_live_persion, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGenLivePersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentGenLivePersionBinding)inflateInternal(inflater, R.layout.fragment_gen_live_persion, null, false, component);
    }

    /**
     * Abstract; the parameter name differs from the field, but the getter reads mHasRealName1, so
     * the implementation has to store the value there for the getter to reflect it.
     */
    public abstract void setHasRealName1(@Nullable Boolean hasRealName);

    @Nullable
    public Boolean getHasRealName1() {
        // Boxed Boolean: null means no value has been set, which differs from false.
        return mHasRealName1;
    }
}
