/*
 * Gives typed access to the ten views of the pop_warn_name_edit_layout layout, which include an
 * edit field, its counter text, confirm and cancel texts, a close image and two background images.
 * It also holds one bindable path string, set through an abstract setPath that the concrete
 * binding implements. The static inflate and bind methods all resolve to this layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.R;

public abstract class WarnNameEditBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout body;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView bgImage2;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView sureText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final TextView titleNumberText;
    // variables
    @Bindable
    protected String path;
    // methods
    public abstract void setPath(@Nullable String path);
    // getters
    @Nullable
    public String getPath() {
        // Returns the path as stored; it is null until setPath or a subclass assigns it.
        return path;
    }
    /**
     * Four parameters are TextView and three are ImageView, so argument order decides which field
     * points at which view, and a swap within either group still compiles.
     */
    public WarnNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout body
        , TextView cancelText
        , ImageView closeImage
        , ImageView bgImage
        , ImageView bgImage2
        , LinearLayout contentLayout
        , TextView sureText
        , TextView titleText
        , EditText titleEdit
        , TextView titleNumberText
    ) {
        // The superclass is set up before the ten view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.cancelText = cancelText;
        this.closeImage = closeImage;
        this.bgImage = bgImage;
        this.bgImage2 = bgImage2;
        this.contentLayout = contentLayout;
        this.sureText = sureText;
        this.titleText = titleText;
        this.titleEdit = titleEdit;
        this.titleNumberText = titleNumberText;
    }
    //inflate and binds
    @NonNull
    public static WarnNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarnNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; the cast assumes this layout produces a
        // WarnNameEditBinding.
        return (WarnNameEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pop_warn_name_edit_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WarnNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WarnNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view comes back detached, so the caller must add it to a container.
        return (WarnNameEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pop_warn_name_edit_layout, null, false, bindingComponent);
    }
    public static WarnNameEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WarnNameEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from pop_warn_name_edit_layout.
        return (WarnNameEditBinding)bind(bindingComponent, view, R.layout.pop_warn_name_edit_layout);
    }
}
