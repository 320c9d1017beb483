/*
 * Fills an invite row from two bindable inputs, a limitReached flag and an EvrotraUserModel,
 * through a dirty-flag cycle. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind, and executeBindings applies only the dirty groups. Bit 0x1 is limitReached, 0x2 is
 * userModel and 0x4 a full refresh. That gives mask 0x5 for the title text and the visibility of
 * statusText and timeText, and mask 0x6 for the avatar, nickname, status and time texts. The two
 * groups are computed and applied independently, so changing one input never rewrites values owned
 * by the other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel;
import com.telsalix.lib_common.widget.PPImageView;

/**
 * Binds an EvrotraUserModel into an invite row. limitReached switches the title label and hides the
 * status and time texts.
 */
public class EvrotraUserItemBinding extends ItemWarnLimitLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final PPImageView mboundView1;
  @NonNull
  public final TextView nickNameText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView timeText;

  public EvrotraUserItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 6 tagged views; index 5 goes to the superclass constructor and indexes 0
    // to 4 fill this class's fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public EvrotraUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        );
    // The tags mapBindings used to locate views are cleared once each reference is stored.
    this.titleView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (PPImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.nickNameText = (TextView) bindings[2];
    this.nickNameText.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
    this.timeText = (TextView) bindings[4];
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both the 0x5 and 0x6 masks, so plain assignment already forces both
        // groups to refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type fails at the cast.
    if (com.telsalix.app_bxy_main.CodeTable.CODE_87 == variableId) {
      setLimitReached((Boolean) variable);
    }
    else if (com.telsalix.app_bxy_main.CodeTable.CODE_111 == variableId) {
      setUserModel((EvrotraUserModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLimitReached(@Nullable Boolean limitReached) {
    this.mLimitReached = limitReached;
    // Flags change under the same lock executeBindings uses to snapshot them, so an update during
    // a pass waits for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.CODE_87);
    super.requestRebind();
  }

  @Override
  public void setUserModel(@Nullable EvrotraUserModel userModel) {
    this.mUserModel = userModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.CODE_111);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy-and-clear under the lock keeps setter calls made while views update from being
        // lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    Boolean limitReached = this.mLimitReached;
    EvrotraUserModel userModel = this.mUserModel;
    String userModelCreateTime = null;
    String userModelHeadImg = null;
    String selectText;
    int statusVisibility;

    if ((dirtyFlags & 0x5L) != 0) {
        // read limitReached
        boolean limitReached1 = safeUnbox(limitReached);

        if((dirtyFlags & 0x5L) != 0) {
            if(limitReached1) {
                    // These bits live only in the local copy and record which branch was taken.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }

        // read limitReached ? "移除" : "选择"
        selectText = (limitReached1) ? "移除" : "选择";
        // read limitReached ? View.GONE : View.VISIBLE
        statusVisibility = (limitReached1) ? View.GONE : View.VISIBLE;
    }
    else {
        // These fallbacks never reach the views, because the apply step uses the same 0x5 guard.
        selectText = null;
        statusVisibility = 0;
    }

    String userModelNickName;
    String userModelJoinText;
    String userModelStatusText;
    if ((dirtyFlags & 0x6L) != 0) {
        int userModelStatus;
        // With no model the nickname and avatar are null and status counts as 0, which takes the
        // pending branch.
        if (userModel != null) {
            // read userModel.createTime
            userModelCreateTime = userModel.getCreateTime();
            // read userModel.headImg
            userModelHeadImg = userModel.getHeadImg();
            // read userModel.status
            userModelStatus = userModel.getStatus();
            // read userModel.nickName
            userModelNickName = userModel.getNickName();
        }
        else {
            userModelNickName = null;
            userModelHeadImg = null;
            userModelStatus = 0;
        }
        // Only status 1 counts as joined; every other value, 0 included, is treated as pending.
        boolean joined = userModelStatus == 1;
        if((dirtyFlags & 0x6L) != 0) {
            if(joined) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        userModelStatusText = joined ? "(已加入)" : "(待同意)";
        // Example: status 1 yields "(已加入)" ("joined") and the "加入时间：" ("join time") prefix before
        // createTime, while status 0 yields "(待同意)" ("awaiting approval") and the "邀请时间：" ("invite
        // time") prefix.
        userModelJoinText = (joined ? "加入时间：" : "邀请时间：") + userModelCreateTime;
    }
    else {
        userModelNickName = null;
        userModelJoinText = null;
        userModelStatusText = null;
    }

    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(titleView, selectText);
        // Visibility follows limitReached only: when it is true both texts are GONE, even though
        // the model group still writes their text.
        statusText.setVisibility(statusVisibility);
        timeText.setVisibility(statusVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The avatar is loaded from the model's headImg string, and null is passed when there is
        // no model.
        com.telsalix.lib_common.widget.PPImageView.bindImage(mboundView1, userModelHeadImg, 0, false, 0, false);
        TextViewBindingAdapter.setText(nickNameText, userModelNickName);
        TextViewBindingAdapter.setText(statusText, userModelStatusText);
        TextViewBindingAdapter.setText(timeText, userModelJoinText);
    }
  }
}
