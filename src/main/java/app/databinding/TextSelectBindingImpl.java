/*
 * Binds seven views of the text select layout and drives them from eight variables: five strings
 * for the texts and three Booleans for visibility. Each setter stores its value, sets its own
 * dirty bit from 0x1 up to 0x80, notifies observers and schedules a rebind, while invalidateAll
 * sets the separate bit 0x100. executeBindings tests the mask 0x1ff, which covers all nine bits,
 * so any change rewrites every text and visibility at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/** Binding of layout_text_select_2: its views are found by id. */
public class TextSelectBindingImpl extends ItemHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 follow these puts. Slot 0 is the root, so mapBindings gets length 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.iconImage, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
    sViewsWithIds.put(R.id.remarkText, 5);
    sViewsWithIds.put(R.id.hintText, 6);
    sViewsWithIds.put(R.id.contentText, 7);
  }
  private long mDirtyFlags = -1;

  public TextSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TextSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is a bit of its own above the eight variable bits, so it marks a full invalidation
      // without claiming that any variable changed.
      mDirtyFlags = 0x100L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The ids are checked one by one, and an unknown id returns false. The matching setter's cast
    // throws ClassCastException if the value has the wrong type.
    if (BR.checkable == variableId) {
      setCheckable((Boolean) variable);
      return true;
    }
    if (BR.showTitle == variableId) {
      setShowTitle((Boolean) variable);
      return true;
    }
    if (BR.showContent == variableId) {
      setShowContent((Boolean) variable);
      return true;
    }
    if (BR.content == variableId) {
      setContent((String) variable);
      return true;
    }
    if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
      return true;
    }
    if (BR.hint == variableId) {
      setHint((String) variable);
      return true;
    }
    if (BR.remark == variableId) {
      setRemark((String) variable);
      return true;
    }
    if (BR.name == variableId) {
      setName((String) variable);
      return true;
    }
    return false;
  }

  public void setCheckable(@Nullable Boolean checkable) {
    this.mCheckable = checkable;
    synchronized(this) {
      // Bit 0x1. The bits double for each setter in the order checkable, showTitle, showContent,
      // content, subtitle, hint, remark, name, ending at 0x80.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.checkable);
    // super.requestRebind schedules executeBindings, so several setters called together end in one
    // pass that reads all current values.
    super.requestRebind();
  }

  public void setShowTitle(@Nullable Boolean showTitle) {
    this.mShowTitle = showTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showTitle);
    super.requestRebind();
  }

  public void setShowContent(@Nullable Boolean showContent) {
    this.mShowContent = showContent;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showContent);
    super.requestRebind();
  }

  public void setContent(@Nullable String content) {
    this.mContent = content;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  public void setSubtitle(@Nullable String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  public void setHint(@Nullable String hint) {
    this.mHint = hint;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  public void setRemark(@Nullable String remark) {
    this.mRemark = remark;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.remark);
    super.requestRebind();
  }

  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1ff is bits 0x1 to 0x100 together, so one changed variable is enough for the whole block
    // to run.
    if ((dirtyFlags & 0x1ffL) != 0) {
      // The name variable feeds titleText.
      TextViewBindingAdapter.setText(titleText, mName);
      TextViewBindingAdapter.setText(subtitleText, mSubtitle);
      TextViewBindingAdapter.setText(remarkText, mRemark);
      TextViewBindingAdapter.setText(hintText, mHint);
      TextViewBindingAdapter.setText(contentText, mContent);
      // Null counts as shown: only an explicit FALSE hides the title or the content. Example:
      // mShowTitle null gives VISIBLE, and FALSE gives GONE.
      titleText.setVisibility(Boolean.FALSE.equals(mShowTitle) ? View.GONE : View.VISIBLE);
      contentText.setVisibility(Boolean.FALSE.equals(mShowContent) ? View.GONE : View.VISIBLE);
      // The icon has the opposite default: it shows only for an explicit TRUE, so null or FALSE
      // hides it.
      iconImage.setVisibility(Boolean.TRUE.equals(mCheckable) ? View.VISIBLE : View.GONE);
    }
  }
}
