/*
 * Abstract data binding base for the adapter_pu_wen_page layout, exposing its web view and one
 * bindable BookModel.Menu variable. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding. The concrete subclass they produce implements setMenu, and getMenu returns the
 * stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class MenuPageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.telsalix.app_bxy_common.widget.MyWebView webView;
    /**
     * getMenu returns this field as it is, including null.
     */
    @androidx.databinding.Bindable
    public com.telsalix.app_bxy_common.model.BookModel.Menu mMenu;

    public MenuPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telsalix.app_bxy_common.widget.MyWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The web view arrives already located by the subclass's bindings array, and this
        // constructor only stores it.
        this.webView = webView;
    }
    public abstract void setMenu(@Nullable com.telsalix.app_bxy_common.model.BookModel.Menu Menu);
    @Nullable
    public com.telsalix.app_bxy_common.model.BookModel.Menu getMenu() {
        return mMenu;
    }
    //inflate
    @NonNull
    public static MenuPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no container layout parameters are applied.
        return (MenuPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pu_wen_page, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MenuPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MenuPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pu_wen_page, root, attachToRoot, bindingComponent);
    }
    public static MenuPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding mapper return the subclass made for adapter_pu_wen_page.
        return (MenuPageBinding)bind(bindingComponent, view, R.layout.adapter_pu_wen_page);
    }
}
