/*
 * Wraps the fragment_pu_wen layout, exposing its single FrameLayout and two bindable values: a
 * Boolean enabled flag and a surname. Inflation and binding go through the static methods, whose
 * short forms add the default component and call the deprecated forms with
 * R.layout.fragment_pu_wen. The setters are abstract and left to a subclass, while the getters
 * return the stored fields unchanged.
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

import com.telsalix.app_bxy_main.R;

public abstract class PuWenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public PuWenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * This is a boxed Boolean, so it is null before any value is set. Unboxing getEnabled()
     * without a null check throws a NullPointerException.
     */
    @Bindable
    public Boolean mEnabled;

    /**
     * This is null until set, and getSurname passes that null through.
     */
    @Bindable
    public String mSurname;

    public abstract void setEnabled(@Nullable Boolean item);

    @Nullable
    public Boolean getEnabled() {
        return this.mEnabled;
    }

    public abstract void setSurname(@Nullable String name);

    @Nullable
    public String getSurname() {
        return this.mSurname;
    }

    @NonNull
    public static PuWenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PuWenBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller places the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PuWenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PuWenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_pu_wen selects the XML, and inflateInternal returns the binding typed
        // as this class.
        return ViewDataBinding.<PuWenBinding>inflateInternal(inflater, R.layout.fragment_pu_wen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PuWenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PuWenBinding>inflateInternal(inflater, R.layout.fragment_pu_wen, null, false, component);
    }

    @Deprecated
    public static PuWenBinding bind(@NonNull View view, @Nullable Object component) {
        // The loosely typed base result is cast to this class.
        return (PuWenBinding)bind(component, view, R.layout.fragment_pu_wen);
    }
}
