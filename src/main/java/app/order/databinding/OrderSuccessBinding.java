/*
 * Declares the abstract data-binding holder for the fragment_order_success layout. It keeps final
 * references to the title bar and the confirm button, plus one bindable OrderModel, order. A
 * subclass locates the views, passes them to the constructor, and implements setOrder and the
 * binding pass. Every inflate and bind overload ends in ViewDataBinding with this layout resource,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendador.R;
import com.zendador.model.OrderModel;
import com.telsalix.app_bxy_common.widget.TitleView;

public abstract class OrderSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final AppCompatButton sureButton;

    /**
     * Views arrive already located and cast; _localFieldCount is passed through to
     * ViewDataBinding.
     */
    public OrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        , AppCompatButton sureButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.sureButton = sureButton;
    }

    /**
     * Returns the stored order, which is null until setOrder runs.
     */
    @Nullable
    public OrderModel getOrder() {
        return order;
    }
    /**
     * An implementation must store the order and mark it dirty, so the next pass rewrites the
     * views that show it.
     */
    public abstract void setOrder(@Nullable OrderModel Order);

    @NonNull
    public static OrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only lends layout parameters unless attachToRoot is true.
        return ViewDataBinding.<OrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_order_success, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<OrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_order_success, null, false, component);
    }
    public static OrderSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing tree inflated from fragment_order_success.
        return (OrderSuccessBinding)bind(component, view, R.layout.fragment_order_success);
    }
    // variables
    @Bindable
    protected OrderModel order;
}
