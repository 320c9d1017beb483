/*
 * Declares the data-binding base for layout_img_text: one LinearLayout view plus three bindable
 * values, an image resource, a text and a text colour. The getters return the stored fields. The
 * setters are abstract and left to a concrete binding class. Every bind and inflate overload ends
 * in ViewDataBinding.bind or inflateInternal with the same layout id, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public abstract class ImgTextBinding extends ViewDataBinding {
    /**
     * This is a boxed Integer, so an unset or cleared resource is null rather than 0.
     */
    @Bindable
    public Integer mImageRes;
    @NonNull
    public final LinearLayout root;
    @Bindable
    public java.lang.String mText;
    @Bindable
    public Integer mTextColor;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
     * with it.
     */
    public ImgTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @Nullable
    public Integer getImageRes() {
        return mImageRes;
    }

    public abstract void setImageRes(@Nullable Integer imageRes);

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setTextColor(@Nullable Integer textColor);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    public abstract void setText(@Nullable java.lang.String text);

    public static ImgTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImgTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from layout_img_text, since
        // ViewDataBinding.bind picks the binding class by that layout id.
        return (ImgTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_img_text);
    }

    @NonNull
    public static ImgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(
            inflater, R.layout.layout_img_text, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImgTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // This is the same as the four-argument form with no parent and no attaching.
        return ViewDataBinding.inflateInternal(
            inflater, R.layout.layout_img_text, null, false, bindingComponent);
    }
}
