/*
 * Declares the data-bound holder for R.layout.layout_text_select_2: seven view references and
 * eight bindable values that drive them, three Boolean switches and five strings. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind; the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, so the concrete subclass decides
 * how a value reaches the views. Each getter returns the matching m-prefixed field, which is null
 * until a value is stored there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TextSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout actionView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView contentText;
    /**
     * These are boxed Booleans, so each switch has three states: true, false and null for not set.
     */
    @Bindable
    public Boolean mCheckable;
    @Bindable
    public Boolean mShowTitle;
    @Bindable
    public Boolean mShowContent;
    @Bindable
    public String mContent;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mHint;
    @Bindable
    public String mRemark;
    @Bindable
    public String mName;

    /**
     * Views are stored exactly as passed, so the caller must give them in this order.
     * _localFieldCount goes to ViewDataBinding for observed fields.
     */
    public TextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView titleText, LinearLayout actionView, ImageView iconImage, TextView subtitleText, TextView remarkText, TextView hintText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionView = actionView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.remarkText = remarkText;
        this.hintText = hintText;
        this.contentText = contentText;
    }

    @Deprecated
    public static TextSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from layout_text_select_2, since
        // ViewDataBinding.bind chooses the binding class from the layout id.
        return (TextSelectBinding)ViewDataBinding.bind(component, view, R.layout.layout_text_select_2);
    }

    @NonNull
    public static TextSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextSelectBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Passing null as root with attachToRoot false yields a detached view that the caller
        // places itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextSelectBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @Nullable Object component) {
        return ViewDataBinding.<TextSelectBinding>inflateInternal(inflater, R.layout.layout_text_select_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TextSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Delegates without a parent, so the inflated root is never attached.
        return ViewDataBinding.<TextSelectBinding>inflateInternal(inflater, R.layout.layout_text_select_2, null, false, component);
    }

    public static TextSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null is allowed by the annotation. getCheckable returns mCheckable, which this base class
     * never writes itself.
     */
    public abstract void setCheckable(@Nullable Boolean empty);

    public abstract void setShowTitle(@Nullable Boolean showTitle);

    public abstract void setShowContent(@Nullable Boolean showContent);

    public abstract void setContent(@Nullable String content);

    @Nullable
    public Boolean getCheckable() {
        return mCheckable;
    }

    @Nullable
    public Boolean getShowTitle() {
        return mShowTitle;
    }

    @Nullable
    public Boolean getShowContent() {
        return mShowContent;
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getHint() {
        return mHint;
    }

    @Nullable
    public String getRemark() {
        return mRemark;
    }



    public abstract void setSubtitle(@Nullable String title);

    public abstract void setHint(@Nullable String hint);

    public abstract void setRemark(@Nullable String remark);

   /**
    * Like the other getters, it reads the field directly and neither triggers a rebind nor checks
    * for pending bindings.
    */
   @Nullable
    public String getName() {
       return mName;
    }

    public abstract void setName(@Nullable String name);
}
