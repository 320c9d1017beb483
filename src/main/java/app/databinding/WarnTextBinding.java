/*
 * Holds typed references to sixteen views of the fragment_warn_text layout and two bindable
 * variables, a content string and a topic value. Each variable is stored in a @Bindable field and
 * read back through a getter. The matching setters are abstract, so only the concrete subclass
 * decides how a new value is stored and shown. Static inflate and bind factories create an
 * instance from that layout, and each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WarnTextBinding extends ViewDataBinding {
    @Bindable
    public String mContent;
    @Bindable
    public EvrotraTopicOvertEnum mTopicOvert;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout topicLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText contentEditText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final EditText titleEditText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView optionOneText;
    @NonNull
    public final TextView optionTwoText;
    @NonNull
    public final TextView confirmText;

    public WarnTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, LinearLayout topicLayout, LinearLayout contentLayout,
            LinearLayout footerLayout, TextView titleText, EditText contentEditText, TextView countText,
            TextView tipText, TextView hintText, ImageView clearImage, TextView submitText,
            EditText titleEditText, LinearLayout bottomLayout, TextView optionOneText,
            TextView optionTwoText, TextView confirmText) {
        // The local field count goes unchanged to ViewDataBinding; the sixteen views are kept in
        // final fields in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topicLayout = topicLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.contentEditText = contentEditText;
        this.countText = countText;
        this.tipText = tipText;
        this.hintText = hintText;
        this.clearImage = clearImage;
        this.submitText = submitText;
        this.titleEditText = titleEditText;
        this.bottomLayout = bottomLayout;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.confirmText = confirmText;
    }

    /**
     * Abstract: updating mContent and any views showing it is left to the concrete subclass.
     */
    public abstract void setContent(@Nullable String content);

    /**
     * Abstract, like setContent; the subclass decides how the topic value reaches the views.
     */
    public abstract void setTopicOvert(@Nullable EvrotraTopicOvertEnum topicOvert);

    @Nullable
    public String getContent() {
        // Returns the raw field, so it reads null before any content is set.
        return mContent;
    }

    @Nullable
    public EvrotraTopicOvertEnum getTopicOvert() {
        // Returns the raw field, null before any topic is set.
        return mTopicOvert;
    }

    @NonNull
    public static WarnTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarnTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WarnTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated view is added to that parent during
        // this call; the result is cast to this type.
        return (WarnTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WarnTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached for the caller to place.
        return (WarnTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warn_text, null, false, component);
    }

    public static WarnTextBinding bind(@NonNull View view) {
        // Takes only a view, so it does not clash with the inherited three-argument bind it ends
        // in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WarnTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree through the inherited static bind, keyed by the same layout
        // id as the inflate factories.
        return (WarnTextBinding)bind(component, view, R.layout.fragment_warn_text);
    }
}
