/*
 * Declares the abstract binding for the group-delete screen. It holds the title bar and two text
 * views, plus two bindable values: a records model and a title string. The setters are abstract
 * and left to a subclass, while the getters return mRecord and mTitle directly. Every inflate and
 * bind overload ends in ViewDataBinding with the fragment_warn_group_delete layout, falling back
 * to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WarnGroupDeleteBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView deleteText;

    @NonNull
    public final com.telsalix.app_bxy_common.widget.TitleView bar;
    /**
     * Null until assigned, as any Java reference field is; getRecord returns it unchanged.
     */
    @Bindable
    public com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel mRecord;
    @Bindable
    public String mTitle;

    /**
     * Views are passed by position in the order bar, deleteText, cancelText. The two
     * TextViews can be swapped without a compile error, so keep this sequence.
     */
    public WarnGroupDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telsalix.app_bxy_common.widget.TitleView bar
        , android.widget.TextView deleteText
        , android.widget.TextView cancelText
    ) {
        // The base class sizes its table of observed fields from the local field count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.deleteText = deleteText;
        this.cancelText = cancelText;
    }

    public abstract void setRecord(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel record);

    @Nullable
    public com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel getRecord() {
        return mRecord;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static WarnGroupDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarnGroupDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; the parent and attach flag pass through as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnGroupDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if inflateInternal yields this binding type for the layout; any
        // other type throws ClassCastException.
        return (WarnGroupDeleteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.fragment_warn_group_delete, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WarnGroupDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the caller must attach the returned root view, and no
        // parent layout parameters apply.
        return (WarnGroupDeleteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsalix.app_bxy_main.R.layout.fragment_warn_group_delete, null, false, component);
    }

    public static WarnGroupDeleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarnGroupDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with this layout id to get the binding
        // for an inflated view.
        return (WarnGroupDeleteBinding)bind(component, view, com.telsalix.app_bxy_main.R.layout.fragment_warn_group_delete);
    }
}
