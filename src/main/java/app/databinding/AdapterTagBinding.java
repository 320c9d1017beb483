package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.annotation.n0_2;
import app.annotation.p0_2;

import com.telsalix.app_bxy_main.R;

/**
 * Abstract binding for R.layout.adapter_tag, with one TextView and one bound string.
 */
public abstract class AdapterTagBinding extends ViewDataBinding{
    @n0_2
    public final TextView tagView;
    /**
     * mTag is null until setTag is called.
     */
    @Bindable
    public String mTag;

    public AdapterTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
    }

    /**
     * setTag and getTag hold the bound string mTag on this binding object. They are unrelated to
     * View.setTag on tagView.
     */
    public abstract void setTag(@p0_2 String tag);

    @p0_2
    public String getTag() {
        return mTag;
    }

    @n0_2
    public static AdapterTagBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static AdapterTagBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 ViewGroup root, boolean attachToRoot,
        @p0_2 Object bindingComponent) {
        // The cast relies on adapter_tag generating this binding type.
        return (AdapterTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tag, root, attachToRoot, bindingComponent);
    }

    @n0_2
    public static AdapterTagBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static AdapterTagBinding inflate(@n0_2 LayoutInflater inflater,
        @p0_2 Object bindingComponent) {
        // Inflates without a parent; the caller must add the root view itself.
        return (AdapterTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tag, null, false, bindingComponent);
    }

    public static AdapterTagBinding bind(@n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static AdapterTagBinding bind(@n0_2 View view,
        @p0_2 Object bindingComponent) {
        // The view must be the root of an inflated adapter_tag layout.
        return (AdapterTagBinding)bind(bindingComponent, view, R.layout.adapter_tag);
    }
}
