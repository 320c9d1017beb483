/*
 * Declares what a binding for dialog_privilegeintroduce exposes: a Banner, an ImageView and a
 * RecyclerView. It has no bindable variables, and the constructor only stores the three views a
 * subclass passes in. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_privilegeintroduce. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package app.council.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.youth.banner.Banner;

/**
 * A binding class for the layout {@code dialog_privilegeintroduce.xml}.
 */
public abstract class DialogPrivilegeIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the views it mapped from the layout, in the order banner, image,
     * recyclerView. The two view groups have different types, so swapping them fails to compile.
     */
    public DialogPrivilegeIntroduceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Banner banner, ImageView image, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.image = image;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with parent null and attach false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new root to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for this layout is a subtype of this
        // class.
        return (DialogPrivilegeIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privilegeintroduce, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogPrivilegeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogPrivilegeIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privilegeintroduce, null, false, component);
    }

    public static DialogPrivilegeIntroduceBinding bind(@NonNull View view) {
        // The view must be the root inflated from dialog_privilegeintroduce.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivilegeIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPrivilegeIntroduceBinding)bind(component, view, R.layout.dialog_privilegeintroduce);
    }
}
