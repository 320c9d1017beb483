/*
 * Holds the views of one memory-comment item (card, avatar, name, time, content, like count and
 * image row) together with the MemoryCommentModel they display. Instances come from the inflate
 * overloads, which build item_memory_comment_layout, or from the bind overloads, which wrap a view
 * already inflated from it. The overloads without a component use the default
 * DataBindingComponent. A concrete subclass implements setMemoryComment and moves the model's
 * values onto the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryCommentModel;

public abstract class ItemMemoryCommentBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * Returned by getMemoryComment; it is null until a model is assigned.
     */
    @Bindable
    public MemoryCommentModel mMemoryComment;

    /**
     * Arguments come in the order card, avatar, content, like, image layout, name, time. This
     * differs from the field order below, so a caller must follow the parameter list, not the
     * fields.
     */
    public ItemMemoryCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                       ImageView avatarImage, TextView contentText, TextView likeText, LinearLayout imageLayout, TextView nameText,
                                       TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.imageLayout = imageLayout;
        this.likeText = likeText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Declared here so callers can hand over a model without knowing the concrete binding class.
     */
    public abstract void setMemoryComment(@Nullable MemoryCommentModel memoryComment);

    @Nullable
    public MemoryCommentModel getMemoryComment() {
        return this.mMemoryComment;
    }

    @NonNull
    public static ItemMemoryCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMemoryCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is created with the parent's layout params but is not
        // added to the parent.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.item_memory_comment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemoryCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMemoryCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the item root's own layout params are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_memory_comment_layout, null, false, component);
    }

    public static ItemMemoryCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemoryCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; the layout id ties the lookup to
        // item_memory_comment_layout.
        return (ItemMemoryCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_memory_comment_layout);
    }
}
