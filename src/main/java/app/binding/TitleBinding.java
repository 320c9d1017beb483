/*
 * Gives typed access to the six views of the layout_title layout and to six bindable values: title
 * text, subtitle, right description, left and right icon resources and a divider flag. Each value
 * has an abstract setter that the concrete subclass returned by the library implements, and a
 * getter that returns the stored field. The static inflate and bind methods all resolve to the
 * layout_title id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.R;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final PPImageView rightImage;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected String title;
    /**
     * Like the other bindable fields, this is protected, so only this package and subclasses can
     * write it, and it is null until set.
     */
    @Bindable
    protected String subtitle;
    /**
     * The value is boxed, so getRightIconRes may return null, and unboxing it to an int then
     * throws NullPointerException.
     */
    @Bindable
    protected Integer rightIconRes;
    @Bindable
    protected String rightDesc;
    /**
     * A boxed Boolean: null is possible, and testing it directly in an if statement would throw
     * NullPointerException on unboxing.
     */
    @Bindable
    protected Boolean showDivider;
    @Bindable
    protected Integer leftIconRes;
    // methods
    public abstract void setTitle(@Nullable String title);
    /**
     * The setters all accept null; how each value reaches the views is left to the concrete
     * subclass.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setRightIconRes(@Nullable Integer rightIconRes);
    public abstract void setRightDesc(@Nullable String rightDesc);
    public abstract void setShowDivider(@Nullable Boolean showDivider);
    public abstract void setLeftIconRes(@Nullable Integer leftIconRes);
    // getters
    @Nullable
    public String getTitle() {
        // The getters return the fields as stored, so each can be null before its setter runs.
        return title;
    }
    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
    @Nullable
    public Integer getRightIconRes() {
        return rightIconRes;
    }
    @Nullable
    public String getRightDesc() {
        return rightDesc;
    }
    @Nullable
    public Boolean getShowDivider() {
        return showDivider;
    }
    @Nullable
    public Integer getLeftIconRes() {
        return leftIconRes;
    }
    /**
     * leftText, rightText and titleView are all TextView, so swapping any two of them compiles but
     * binds the wrong views.
     */
    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , PPImageView rightImage
        , TextView leftText
        , TextView rightText
        , ConstraintLayout rootLayout
        , TextView titleView
    ) {
        // The superclass must be set up first; the view fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.rightImage = rightImage;
        this.leftText = leftText;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    //inflate and binds
    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; the cast assumes layout_title produces
        // a TitleBinding.
        return (TitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the title bar and supplies its layout
        // params.
        return (TitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_title, null, false, bindingComponent);
    }
    public static TitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from layout_title.
        return (TitleBinding)bind(bindingComponent, view, R.layout.layout_title);
    }
}
