/*
 * Holds two bindable strings, title and content, for the view_big_name_detail_item layout, without
 * exposing any of its views as fields. A concrete subclass implements setTitle and setContent, and
 * the getters return the stored fields. Instances come from the inflate overloads or from bind on
 * an inflated view, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewBigNameDetailItemBinding extends ViewDataBinding {
    /**
     * Returned as is by getTitle, and it is null until a subclass stores a value.
     */
    @Bindable
    public String mTitle;
    /**
     * Returned as is by getContent, and it is null until a subclass stores a value.
     */
    @Bindable
    public String mContent;

    /**
     * Takes no view arguments, because this binding keeps no references to individual views of the
     * layout.
     */
    public ViewBigNameDetailItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding, and it accepts null.
     */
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

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ViewBigNameDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBigNameDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBigNameDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // also added to root.
        return ViewDataBinding.<ViewBigNameDetailItemBinding>inflateInternal(inflater, R.layout.view_big_name_detail_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewBigNameDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewBigNameDetailItemBinding>inflateInternal(inflater, R.layout.view_big_name_detail_item, null, false, component);
    }

    /**
     * view must have been inflated from view_big_name_detail_item, because the lookup is keyed by
     * that layout id.
     */
    public static ViewBigNameDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBigNameDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBigNameDetailItemBinding)bind(component, view, R.layout.view_big_name_detail_item);
    }
}
