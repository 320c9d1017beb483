/*
 * Gives typed access to the views of the activity_web layout, which are a nested TitleBinding and
 * a WebView, plus a bindable title string. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_web. The bind overloads wrap a view that
 * is already inflated. Both paths cast the library's result to this type, and a concrete subclass
 * must supply setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.TitleBinding;

import com.telsalix.app_bxy_main.R;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final TitleBinding titleView;

    @NonNull
    public final WebView webView;

    @Bindable
    protected String title;

    /**
     * Both view references arrive already resolved; _localFieldCount goes straight to
     * ViewDataBinding, which sizes its tracking of observable local fields from it.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBinding titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.webView = webView;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so callers with no custom
        // DataBindingComponent can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return (ActivityWebBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_web layout.
        return (ActivityWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_web);
    }
}
