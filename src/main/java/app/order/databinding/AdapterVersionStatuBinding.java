/*
 * Declares the binding contract for the version-status list item: five text views reached from the
 * inflated layout, plus two bindable inputs, a model and an integer status. The static inflate and
 * bind overloads all reach the same layout resource, and the ones without a component pass the
 * default binding component. Callers obtain an instance through these factories and then push data
 * through the abstract setters, which a concrete subclass implements to schedule a view refresh.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendador.R;
import com.zendador.fragment.manager.version.sure.VersionItemStatuModel;

/**
 * Abstract because it only stores the view references and inputs; the concrete subclass that the
 * factories return fills in the setters and the binding logic.
 */
public abstract class AdapterVersionStatuBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookNumView;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView modifyCountView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView themeView;

    /**
     * Holds the last model passed to setModel; it stays null until one is set, and the getter
     * returns it unchanged.
     */
    @Bindable
    protected VersionItemStatuModel.Model model;
    /**
     * Boxed so that "not set yet" (null) can be told apart from 0; the subclass treats null the
     * same as 0 when it picks text and colours.
     */
    @Bindable
    protected Integer status;

    /**
     * The view arguments must come from the same inflated layout; each is stored once here and
     * never reassigned.
     */
    public AdapterVersionStatuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookNumView, TextView createTimeView, TextView modifyCountView, TextView statusView,
                                         TextView themeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookNumView = bookNumView;
        this.createTimeView = createTimeView;
        this.modifyCountView = modifyCountView;
        this.statusView = statusView;
        this.themeView = themeView;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static AdapterVersionStatuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated item is added to root, so root must then be non-null.
     */
    @NonNull
    public static AdapterVersionStatuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the overloads without an explicit component are the ones callers should
     * prefer.
     */
    @Deprecated
    @NonNull
    public static AdapterVersionStatuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterVersionStatuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_version_statu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterVersionStatuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterVersionStatuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_version_statu, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the view must come from the same layout resource, or
     * the cast inside the overload below fails.
     */
    public static AdapterVersionStatuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterVersionStatuBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterVersionStatuBinding) ViewDataBinding.bind(component, view, R.layout.adapter_version_statu);
    }

    @Nullable
    public VersionItemStatuModel.Model getModel() {
        return model;
    }

    @Nullable
    public Integer getStatus() {
        return status;
    }

    /**
     * Implementations store the value and mark it dirty, so the views update on the next binding
     * pass rather than at once.
     */
    public abstract void setModel(@Nullable VersionItemStatuModel.Model model);

    public abstract void setStatus(@Nullable Integer status);
}
