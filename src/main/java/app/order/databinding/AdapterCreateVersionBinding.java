/*
 * Exposes four bindable values for the adapter_create_version layout: two strings and two Boolean
 * flags. They are read through concrete getters and written through abstract setters that a
 * subclass supplies. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_create_version and casts the result.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;

public abstract class AdapterCreateVersionBinding extends ViewDataBinding {

    // region 变量声明
    @Bindable
    protected String title;
    @Bindable
    protected String content;
    @Bindable
    protected Boolean forceUpdate;
    /**
     * These are boxed Boolean, not boolean, so a flag stays null, which is distinct from false,
     * until it is set. Callers that unbox a getter result must handle that null.
     */
    @Bindable
    protected Boolean mustUpdate;
    // endregion

    public AdapterCreateVersionBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The setters are abstract, so only a subclass writes these fields. Each getter below just
     * returns the last stored value, or null before any set.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return content;
    }
    public abstract void setForceUpdate(@Nullable Boolean forceUpdate);

    @Nullable
    public Boolean getForceUpdate() {
        return forceUpdate;
    }
    public abstract void setMustUpdate(@Nullable Boolean mustUpdate);

    @Nullable
    public Boolean getMustUpdate() {
        return mustUpdate;
    }
    @NonNull
    public static AdapterCreateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCreateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCreateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object  component) {
        // The cast succeeds only when the binding created for this layout is a subclass of this
        // type.
        return (AdapterCreateVersionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_create_version, root, attachToRoot, component);

    }
    @Deprecated
    @NonNull
    public static AdapterCreateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object  component) {
        return (AdapterCreateVersionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_create_version,
            null, false, component);
    }
    public static AdapterCreateVersionBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCreateVersionBinding bind(@NonNull View root, @Nullable Object component) {
        return (AdapterCreateVersionBinding)bind(component, root, R.layout.adapter_create_version);
    }
}
