/*
 * Holds typed references to the views of the fragment_memory_add layout, plus two bindable model
 * variables: a create model and an open-type model. The static inflate and bind methods are the
 * entry points. The short forms supply DataBindingUtil's default component and pass through to the
 * deprecated forms, which call inflateInternal or bind with R.layout.fragment_memory_add. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters here only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryCreateModel;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel;

public abstract class MemoryAddBinding extends ViewDataBinding {

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView showTimeTipImageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText infoEdit;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView inputHint;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Each view argument is assigned to the field of the same name. The parameter order differs
     * from the field declaration order, so positional callers must follow this list.
     */
    public MemoryAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TitleView titleView, LinearLayout linearLayout, ConstraintLayout rootLayout,
                               EditText infoEdit, TextView inputHint, NestedScrollView scrollView,
                               ConstraintLayout contentLayout, ImageView imageView, ConstraintLayout bottomLayout,
                               RelativeLayout relativeLayout, TextView titleText, ImageView showTimeTipImageView,
                               Button submitButton, TextView actionText) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.linearLayout = linearLayout;
        this.rootLayout = rootLayout;
        this.infoEdit = infoEdit;
        this.inputHint = inputHint;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.showTimeTipImageView = showTimeTipImageView;
        this.submitButton = submitButton;
        this.actionText = actionText;
    }

    /**
     * This stays null until a subclass setter stores a value, and getCreateModel returns it as is,
     * null included.
     */
    @Bindable
    public MemoryCreateModel mCreateModel;

    /**
     * Like the create model, this is null until set, and getOpenTypeModel passes that null
     * through.
     */
    @Bindable
    public MemoryOpenTypeModel mOpenTypeModel;

    public abstract void setCreateModel(@Nullable MemoryCreateModel item);

    @Nullable
    public MemoryCreateModel getCreateModel() {
        return this.mCreateModel;
    }

    public abstract void setOpenTypeModel(@Nullable MemoryOpenTypeModel openTypeModel);

    @Nullable
    public MemoryOpenTypeModel getOpenTypeModel() {
        return this.mOpenTypeModel;
    }

    @NonNull
    public static MemoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // This passes the default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemoryAddBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemoryAddBinding bind(@NonNull View view) {
        // This wraps a view already inflated from the layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, and the type argument gives inflateInternal
        // the expected binding type.
        return ViewDataBinding.<MemoryAddBinding>inflateInternal(inflater, R.layout.fragment_memory_add, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MemoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MemoryAddBinding>inflateInternal(inflater, R.layout.fragment_memory_add, null, false, component);
    }

    @Deprecated
    public static MemoryAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a loosely typed binding, so it is cast to this class.
        return (MemoryAddBinding)bind(component, view, R.layout.fragment_memory_add);
    }
}
