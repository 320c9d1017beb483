/*
 * Declares the binding for layout_my_double_text: a LinearLayout named root and two bindable
 * strings, title and content. The static factories go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that fixed layout id, using DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class LayoutMyDoubleTextBinding extends ViewDataBinding {

    /**
     * Set from its own constructor argument, apart from the _root given to ViewDataBinding;
     * nothing here requires the two to be the same view.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Both strings start as null and are returned unchanged by their getters; the matching setters
     * are abstract.
     */
    @Bindable
    public String mTitle;

    @Bindable
    public String mContent;

    public LayoutMyDoubleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    @NonNull
    public static LayoutMyDoubleTextBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyDoubleTextBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated tree to root right away; with false, root
        // only lends layout parameters.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyDoubleTextBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutMyDoubleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_double_text, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutMyDoubleTextBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMyDoubleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_double_text, null, false, bindingComponent);
    }

    public static LayoutMyDoubleTextBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMyDoubleTextBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Because the layout id is fixed, view must be the root of a layout_my_double_text tree.
        return (LayoutMyDoubleTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_my_double_text);
    }
}
