/*
 * Declares the binding type for the layout adapter_suggest_same_name, which has one TextView and a
 * bindable GenOnePersionInfoModel. The inflate and bind overloads substitute the default binding
 * component when none is passed. They rely on ViewDataBinding to create the concrete binding for
 * that layout id and cast the result to this type. setInfo is abstract and left to that binding,
 * while getInfo returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SuggestSameNameBinding extends ViewDataBinding {
    /**
     * Starts as null and is read back by getInfo.
     */
    @Bindable
    public GenOnePersionInfoModel mInfo;
    @NonNull
    public final TextView nameText;

    public SuggestSameNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    public abstract void setInfo(@Nullable GenOnePersionInfoModel Info);

    @Nullable
    public GenOnePersionInfoModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static SuggestSameNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates detached with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuggestSameNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuggestSameNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_suggest_same_name, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SuggestSameNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_suggest_same_name, null, false, bindingComponent);
    }

    public static SuggestSameNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuggestSameNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding registered for this layout id extends this class.
        return (SuggestSameNameBinding)bind(bindingComponent, view, R.layout.adapter_suggest_same_name);
    }
}
