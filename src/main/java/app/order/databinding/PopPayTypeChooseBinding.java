/*
 * Holds typed references to the five views of the pop_pay_type_choose_layout layout and declares
 * no bindable variables. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal. Bind overloads
 * end in ViewDataBinding.bind, and each overload casts the result to this type.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendador.R;

public abstract class PopPayTypeChooseBinding extends ViewDataBinding {

    /// region 控件声明
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final TextView textViewD;
    @NonNull
    public final TextView textViewE;
    // endregion

    public PopPayTypeChooseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, RecyclerView recyclerView, AppCompatButton button, TextView textViewD, TextView textViewE
    ) {
        // Views arrive already resolved and are stored in final fields, so they stay fixed for the
        // binding's lifetime. The arguments are positional, so two TextViews passed in swapped
        // order would still compile.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.button = button;
        this.textViewD = textViewD;
        this.textViewE = textViewE;
    }


    @NonNull
    public static PopPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the two-argument overload passes a null parent and attachToRoot
        // false, so the caller must add the root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object  component) {
        return (PopPayTypeChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_pay_type_choose_layout, root, attachToRoot, component);

    }
    @Deprecated
    @NonNull
    public static PopPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object  component) {
        return (PopPayTypeChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_pay_type_choose_layout,
            null, false, component);
    }
    public static PopPayTypeChooseBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopPayTypeChooseBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which layout the given root came from; the
        // result is cast to this type.
        return (PopPayTypeChooseBinding)bind(component, root, R.layout.pop_pay_type_choose_layout);
    }
}
