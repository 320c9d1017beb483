/*
 * Declares the data-binding holder for the adapter_face layout: two view references captured at
 * construction and one bindable Face variable read back through getFace. Every static factory
 * funnels into one of two calls, ViewDataBinding.inflateInternal to create new views or bind to
 * wrap a view that already exists, each fixed to the adapter_face layout id. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.model.GenFaceModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class AdapterFaceBinding extends ViewDataBinding {
    @NonNull
    public final PPImageView avatarView;
    @NonNull
    public final LinearLayout containerLayout;
    @Bindable
    public GenFaceModel.Face mFace;

    /**
     * Keeps the two view references handed in by the caller and passes _localFieldCount through
     * unchanged to ViewDataBinding.
     */
    public AdapterFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, PPImageView avatarView, LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.containerLayout = containerLayout;
    }
    public abstract void setFace(@Nullable GenFaceModel.Face face);
    @Nullable
    public GenFaceModel.Face getFace() {
        return mFace;
    }
    @NonNull
    public static AdapterFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so no layout params are generated from a
        // parent; use the root overload when the row is placed in a list or container.
        return (AdapterFaceBinding)ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.adapter_face, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AdapterFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (AdapterFaceBinding)ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.adapter_face, root, attachToRoot, _bindingComponent);
    }
    public static AdapterFaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterFaceBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view inflated elsewhere from adapter_face instead of inflating a new one.
        return (AdapterFaceBinding)bind(_bindingComponent, view, com.telsalix.app_bxy_main.R.layout.adapter_face);
    }
}
