/*
 * Binds one top-level comment row to a comment model and a lifecycle owner. The abstract class
 * keeps references to the row's eight views and the two bindable variables, while a concrete
 * subclass implements setComment and setOwner. Callers get an instance by inflating the
 * adapter_comment_level_1 layout through an inflate overload, or by wrapping an already inflated
 * row view with bind. Every overload without a component argument passes DataBindingUtil's default
 * component on to the four-argument inflate or the two-argument bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.CommentModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterCommentLevel1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final PPImageView avatarView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView likeView;
    @NonNull
    public final TextView replyView;
    /**
     * Read back unchanged by getComment; it stays null until a subclass assigns it.
     */
    @Bindable
    public CommentModel.Comment mComment;
    /**
     * A layout variable named owner, kept apart from any lifecycle owner set on the binding itself
     * through setLifecycleOwner.
     */
    @Bindable
    public androidx.lifecycle.LifecycleOwner mOwner;

    /**
     * Each view argument must be the matching view from the inflated adapter_comment_level_1
     * layout, because the public fields are final and are never reassigned. _localFieldCount is
     * handed to ViewDataBinding, which sizes its tracking of observable fields by it.
     */
    public AdapterCommentLevel1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconView, PPImageView avatarView,
            ConstraintLayout rootLayout, TextView nameView, TextView timeView, TextView contentView,
            TextView likeView, TextView replyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.likeView = likeView;
        this.replyView = replyView;
    }

    /**
     * Implemented by the concrete binding, and it accepts null.
     */
    public abstract void setComment(@Nullable CommentModel.Comment comment);

    @Nullable
    public CommentModel.Comment getComment() {
        return mComment;
    }

    public abstract void setOwner(@Nullable androidx.lifecycle.LifecycleOwner owner);

    @Nullable
    public androidx.lifecycle.LifecycleOwner getOwner() {
        return mOwner;
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container. For a list
     * row, the three-argument overload with the parent and attachToRoot false lets the row keep
     * its sizing attributes.
     */
    @NonNull
    public static AdapterCommentLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCommentLevel1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterCommentLevel1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets the inflated root take layout params from it, and attachToRoot
        // decides whether the root is also added to that parent.
        return ViewDataBinding.<AdapterCommentLevel1Binding>inflateInternal(inflater, R.layout.adapter_comment_level_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterCommentLevel1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterCommentLevel1Binding>inflateInternal(inflater, R.layout.adapter_comment_level_1, null, false, component);
    }

    /**
     * The view must come from the adapter_comment_level_1 layout, because the lookup below is
     * keyed by that layout id.
     */
    public static AdapterCommentLevel1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCommentLevel1Binding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterCommentLevel1Binding)bind(component, view, R.layout.adapter_comment_level_1);
    }
}
