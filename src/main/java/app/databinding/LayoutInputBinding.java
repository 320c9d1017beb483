/*
 * Exposes the EditText and the TextView of the layout_input layout as typed fields and has no
 * bound variables. The inflate overloads create the views from that layout, and bind wraps a view
 * tree that was already inflated from it. The one-argument and three-argument forms supply
 * DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class LayoutInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView submitText;

    /**
     * Both views are stored once here and stay fixed, so callers read these fields instead of
     * looking the views up by id.
     */
    public LayoutInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inputEdit, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.submitText = submitText;
    }

    @NonNull
    public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root means the inflated root view gets no parent layout parameters until it is
        // added somewhere.
        return (LayoutInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input, null, false, bindingComponent);
    }

    public static LayoutInputBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component, which is null unless one was
        // set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutInputBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_input);
    }
}
