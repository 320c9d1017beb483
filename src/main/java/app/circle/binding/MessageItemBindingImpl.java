/*
 * Concrete binding for a message list item that shows a MessageModel. It writes the model's avatar
 * background, nickname, subtitle and title text into their views, and shows or hides an attention
 * view based on the follow state. setModel registers the model in observer slot 0, stores it and
 * sets dirty bit 0x1. invalidateAll sets bit 0x2, and an all-properties change on the registered
 * model sets 0x1 again. executeBindings takes and clears those bits; if either was set, it reads
 * the model once and updates all five bound views together.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellario.app_circle.BR;
import com.ellario.app_circle.R;
import com.ellario.app_circle.model.MessageModel;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * DataBinding 实现类
 */
public class MessageItemBindingImpl extends app.circle.binding.ItemCommentTouchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 6 to 11 are resolved by view id. Slots 0 to 5 are tagged views: 0 is the root and 1 to 5
   * are the bound views whose tags are cleared in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header_avatar_card_view, 6);
    sViewsWithIds.put(R.id.header_avatar, 7);
    sViewsWithIds.put(R.id.header_describe, 8);
    sViewsWithIds.put(R.id.bottom_constraint, 9);
    sViewsWithIds.put(R.id.img_card_view, 10);
    sViewsWithIds.put(R.id.img, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Bit 0x1 means the model changed and 0x2 means a full invalidation. Bits 0x4, 0x8, 0x10 and
   * 0x20 are only ever set on the local copy inside executeBindings.
   */
  public long dirtyFlags = -1;
  public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, matching indices 0 to 11 across the tagged views and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observer slot that setModel and executeBindings
    // use for the model.
    super(bindingComponent, root, 1, (PPImageView) bindings[1], (ConstraintLayout) bindings[9], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[7], (CardView) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (ImageView) bindings[11], (CardView) bindings[10] );
    this.avatarBg.setTag(null);
    this.content.setTag(null);
    this.headerAttention.setTag(null);
    this.headerContent.setTag(null);
    this.headerName.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets its own bit. executeBindings treats it exactly like 0x1 because every test uses the
      // mask 0x3.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the model variable is accepted. Any other id yields false so the caller knows nothing
    // was applied.
    if (BR.model == variableId) {
      setModel((MessageModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MessageModel model) {
    // Moves the observer from any previous model to this one. A null model just drops the
    // registration.
    updateRegistration(0, model);
    this.mModel = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // Schedules a pass of executeBindings rather than running it immediately, so several setModel
    // calls before the next frame bind only once.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so a change from any other slot is ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeModel((MessageModel) object, fieldId);
  }

  public final boolean onChangeModel(MessageModel model, int fieldId) {
    // Only a change of all properties marks the item dirty. A notification for a single property
    // id returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads the field once, so the whole pass works on one model even if setModel runs meanwhile.
    MessageModel model = this.mModel;
    boolean headerAttentionShown = true;
    int headerAttentionVisibility = View.VISIBLE;
    int modelIsFollow;
    String modelGetRecommendAvatarBg;
    boolean modelIsFollowZero;
    String modelGetSubtitle;
    String modelGetNickName;
    String modelGetBjqTitle;
    int avatarBgDefault;

    if ((dirtyFlags & 0x3L) != 0) {
      avatarBgDefault = R.mipmap.icon_user_level_avatar_bg;
      // Re-registers the current model, keeping the observer slot in step with mModel.
      updateRegistration(0, model);

      if (model != null) {
        modelIsFollow = model.isFollow();
        modelGetRecommendAvatarBg = model.getRecommendAvatarBg();
        modelGetBjqTitle = model.getBjqTitle();
        modelGetSubtitle = model.getSubtitle();
        modelGetNickName = model.getNickName();
      } else {
        // A null model binds null texts and counts as follow state 0, so the attention view stays
        // visible.
        modelGetNickName = null;
        modelGetRecommendAvatarBg = null;
        modelGetBjqTitle = null;
        modelGetSubtitle = null;
        modelIsFollow = 0;
      }
      // Worked cases: state 0 leaves the attention view VISIBLE. Any non-zero state sets local bit
      // 0x4. From there, 3 keeps it VISIBLE, and any other value, such as 1, makes it GONE.
      modelIsFollowZero = modelIsFollow == 0;

      if ((dirtyFlags & 0x3L) != 0) {
        if (modelIsFollowZero) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    } else {
      // With neither 0x1 nor 0x2 set, none of the view updates below run, so these defaults never
      // reach a view.
      modelGetBjqTitle = null;
      modelGetSubtitle = null;
      modelGetNickName = null;
      modelGetRecommendAvatarBg = null;
      modelIsFollow = 0;
      avatarBgDefault = 0;
      modelIsFollowZero = false;
    }
    // follow state 3 only counts when the state is not 0
    boolean modelIsFollowThree = (dirtyFlags & 0x4L) != 0 && modelIsFollow == 3;
    if ((dirtyFlags & 0x3L) != 0) {
      if (!modelIsFollowZero) {
        headerAttentionShown = modelIsFollowThree;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= headerAttentionShown ? 0x20L : 0x10L;
      }
      if (!headerAttentionShown) {
        headerAttentionVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All five views are refreshed in one block whenever bit 0x1 or 0x2 was set. The background
      // string goes to the image binder together with the default mipmap, even when the string is
      // null.
      PPImageView.bindImage(this.avatarBg, modelGetRecommendAvatarBg, avatarBgDefault, false, 0, false);
      TextViewBindingAdapter.setText(this.content, modelGetBjqTitle);
      this.headerAttention.setVisibility(headerAttentionVisibility);
      TextViewBindingAdapter.setText(this.headerContent, modelGetSubtitle);
      TextViewBindingAdapter.setText(this.headerName, modelGetNickName);
    }
  }
}
