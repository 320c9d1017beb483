/*
 * Binds the adapter_tag layout, which has a single TextView, to a nullable String tag. The static
 * inflate and bind methods get an instance from the data binding runtime, and the caller then
 * supplies the string through setTag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public abstract class AdapterTagBinding extends ViewDataBinding{
    @NonNull
    public final TextView tagView;
    /**
     * Backs getTag and stays null until a value is stored.
     */
    @Bindable
    public String mTag;

    public AdapterTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
    }

    /**
     * Abstract, so the concrete binding decides how the string reaches tagView.
     */
    public abstract void setTag(@Nullable String tag);

    /**
     * Belongs to the binding, not to View. It returns mTag, not the view tag of tagView or of the
     * root.
     */
    @Nullable
    public String getTag() {
        return mTag;
    }

    @NonNull
    public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Both inflate paths end here with the adapter_tag layout id. The three-argument overload
        // supplies the default component.
        return (AdapterTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (AdapterTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tag, null, false, bindingComponent);
    }

    public static AdapterTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     This method is deprecated.
     Use {@link #bind(View)}
     * @param view The view.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static AdapterTagBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects a view that was inflated from adapter_tag.
        return (AdapterTagBinding)bind(bindingComponent, view, R.layout.adapter_tag);
    }
}
