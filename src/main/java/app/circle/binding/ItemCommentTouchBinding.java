package app.circle.binding;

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

/**
 * Binds item_commont_touch_layout with one MessageModel variable and eleven views.
 */
public abstract class ItemCommentTouchBinding extends ViewDataBinding {
  @e.n0_2
  public final PPImageView avatarBg;

  @e.n0_2
  public final ConstraintLayout bottomConstraint;

  @e.n0_2
  public final TextView content;

  @e.n0_2
  public final TextView headerAttention;

  @e.n0_2
  public final ImageView headerAvatar;

  @e.n0_2
  public final CardView headerAvatarCardView;

  @e.n0_2
  public final TextView headerContent;

  @e.n0_2
  public final TextView headerDescribe;

  @e.n0_2
  public final TextView headerName;

  @e.n0_2
  public final ImageView img;

  @e.n0_2
  public final CardView imgCardView;

  /**
   * May be null. Set it through setModel so the concrete binding can react to the change.
   */
  @Bindable
  public MessageModel mModel;

  /**
   * Arguments follow field names alphabetically, not positions in the layout. Each concrete
   * subclass must pass views in exactly this order.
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
   * The concrete binding implements this.
   */
  public abstract void setModel(@e.p0_2 MessageModel model);

  /**
   * Returns the last model set, or null if none has been set.
   */
  @e.p0_2
  public MessageModel getModel() {
    return mModel;
  }

  public static ItemCommentTouchBinding bind(@e.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTouchBinding bind(@e.n0_2 View view, @e.p0_2 Object component) {
    // The layout name is spelled as in the resources and must match the resource id exactly.
    return (ItemCommentTouchBinding)bind(component, view, R.layout.item_commont_touch_layout);
  }

  @e.n0_2
  public static ItemCommentTouchBinding inflate(@e.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @e.n0_2
  public static ItemCommentTouchBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.n0_2
  public static ItemCommentTouchBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 ViewGroup root, boolean attachToRoot, @e.p0_2 Object component) {
    return (ItemCommentTouchBinding)inflateInternal(inflater, R.layout.item_commont_touch_layout, root, attachToRoot, component);
  }

  @Deprecated
  @e.n0_2
  public static ItemCommentTouchBinding inflate(@e.n0_2 LayoutInflater inflater,
      @e.p0_2 Object component) {
    // Inflates detached, with no parent and no attach.
    return (ItemCommentTouchBinding)inflateInternal(inflater, R.layout.item_commont_touch_layout, null, false, component);
  }
}
