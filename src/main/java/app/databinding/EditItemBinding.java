/*
 * Base binding for the view_gen_my_edit_item layout that carries two nullable strings, content and
 * title. Their setters are abstract and left to a concrete subclass, and their getters read the
 * stored fields. It exposes no view references. Static factories inflate or bind that layout and
 * cast the result to this type, using DataBindingUtil's default component when none is given; the
 * one-argument inflate uses no parent and does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class EditItemBinding extends ViewDataBinding {

    @Bindable
    public String mContent;
    @Bindable
    public String mTitle;

    public EditItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count passes straight to the base class, which sizes its observable
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (EditItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gen_my_edit_item, root,
        attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EditItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_gen_my_edit_item, null, false, component);
    }

    @Deprecated
    public static EditItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps an already inflated view; the cast throws ClassCastException if that view's
        // layout maps to a different binding class.
        return (EditItemBinding) ViewDataBinding.bind(component, view, R.layout.view_gen_my_edit_item);
    }

    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        // Returns null until a subclass setter has stored a value.
        return mContent;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
