/*
 * Gives typed access to the views of the item_commont_touch_layout layout (the avatar, header
 * texts, content text, image card and bottom area), together with a nullable MessageModel that a
 * concrete subclass renders into them. bind wraps an already inflated view and inflate creates a
 * new one. Every overload ends in the data binding library with that same layout id and casts the
 * result to this type. The views are fixed at construction, while the model can be replaced
 * through setModel.
 */
package app.circle.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.MessageModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class ItemCommentTouchBinding extends ViewDataBinding {
  @NonNull
  public final PPImageView avatarBg;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView headerAttention;

  @NonNull
  public final ImageView headerAvatar;

  @NonNull
  public final CardView headerAvatarCardView;

  @NonNull
  public final TextView headerContent;

  @NonNull
  public final TextView headerDescribe;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgCardView;

  /**
   * Model last passed to setModel; it is null before the first call, and getModel returns it
   * directly.
   */
  @Bindable
  public MessageModel mModel;

  /**
   * Receives the views the subclass found in the inflated tree; _localFieldCount is the number of
   * observable objects the subclass may register.
   */
  public ItemCommentTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPImageView avatarBg, ConstraintLayout bottomConstraint, TextView content,
      TextView headerAttention, ImageView headerAvatar, CardView headerAvatarCardView,
      TextView headerContent, TextView headerDescribe, TextView headerName, ImageView img,
      CardView imgCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
    this.bottomConstraint = bottomConstraint;
    this.content = content;
    this.headerAttention = headerAttention;
    this.headerAvatar = headerAvatar;
    this.headerAvatarCardView = headerAvatarCardView;
    this.headerContent = headerContent;
    this.headerDescribe = headerDescribe;
    this.headerName = headerName;
    this.img = img;
    this.imgCardView = imgCardView;
  }

  /**
   * The subclass implementing this must store the model in mModel and request a rebind so that the
   * views reflect it.
   */
  public abstract void setModel(@Nullable MessageModel model);

  @Nullable
  public MessageModel getModel() {
    return mModel;
  }

  public static ItemCommentTouchBinding bind(@NonNull View view) {
    // Uses the default binding component; this is the entry point for a view that was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_commont_touch_layout.
    return (ItemCommentTouchBinding)bind(component, view, R.layout.item_commont_touch_layout);
  }

  @NonNull
  public static ItemCommentTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommentTouchBinding)inflateInternal(inflater, R.layout.item_commont_touch_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return (ItemCommentTouchBinding)inflateInternal(inflater, R.layout.item_commont_touch_layout, null, false, component);
  }
}
