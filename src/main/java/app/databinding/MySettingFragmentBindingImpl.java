/*
 * Binds the settings screen layout: five rows, a title bar, a switch, a layout and a button, plus
 * thirteen nested item_setting_next bindings whose titles and next indicators are set here.
 * Construction maps 22 views and includes once, clears their tags and calls invalidateAll, which
 * sets bit 0x2000 and invalidates each child. executeBindings snapshots and clears the flags,
 * writes the fixed titles only when 0x2000 is set, and then runs each child's pending bindings.
 * Lifecycle owner and pending-state queries are passed down to every child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class MySettingFragmentBindingImpl extends MySettingFragmentBinding {

  /**
   * Records which view indexes hold include tags. Each setIncludes call names the parent view
   * index, the slots the included bindings get in the bindings array, and their layouts.
   */
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    // The size, 22, matches the bindings array given to mapBindings. For example, row index 4
    // holds six includes at slots 8 to 13.
    sIncludes = new IncludedLayouts(22);
    int item_setting_next = R.layout.item_setting_next;
    sIncludes.setIncludes(
        2,
        new String[] {"item_setting_next"},
        new int[] {6},
        new int[] {item_setting_next});
    sIncludes.setIncludes(
        3,
        new String[] {"item_setting_next"},
        new int[] {7},
        new int[] {item_setting_next});
    sIncludes.setIncludes(
        4,
        new String[] {"item_setting_next", "item_setting_next", "item_setting_next", "item_setting_next", "item_setting_next", "item_setting_next"},
        new int[] {8, 9, 10, 11, 12, 13},
        new int[] {item_setting_next, item_setting_next, item_setting_next, item_setting_next, item_setting_next, item_setting_next});
    sIncludes.setIncludes(
        5,
        new String[] {"item_setting_next", "item_setting_next", "item_setting_next", "item_setting_next", "item_setting_next"},
        new int[] {14, 15, 16, 17, 18},
        new int[] {item_setting_next, item_setting_next, item_setting_next, item_setting_next, item_setting_next});
    // These views are found by id rather than by tag, and they take the last three slots, 19 to
    // 21, after the included bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swOld, 19);
    sViewsWithIds.put(R.id.llR, 20);
    sViewsWithIds.put(R.id.btn_login_out, 21);
  }

  // views
  @NonNull
  public final LinearLayout row1;
  @NonNull
  public final LinearLayout row2;
  @NonNull
  public final LinearLayout row3;
  @NonNull
  public final LinearLayout row4;
  @NonNull
  public final LinearLayout row5;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2000 before
   * any binding pass.
   */
  public long mDirtyFlags = -1L;

  public MySettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the 22-slot array: slot 0 is row1, slot 1 the
    // title bar, slots 2 to 5 the other rows, 6 to 18 the included bindings and 19 to 21 the
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public MySettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 13 is the local field count: one slot per included binding, matching cases 0 to 12 in
    // onFieldChange.
    super(bindingComponent, root, 13
        , (AppCompatButton) bindings[21]
        , (LinearLayout) bindings[20]
        , (ItemSettingNextBinding) bindings[13]
        , (ItemSettingNextBinding) bindings[6]
        , (ItemSettingNextBinding) bindings[15]
        , (ItemSettingNextBinding) bindings[18]
        , (ItemSettingNextBinding) bindings[16]
        , (SwitchMaterial) bindings[19]
        , (TitleView) bindings[1]
        , (ItemSettingNextBinding) bindings[17]
        , (ItemSettingNextBinding) bindings[12]
        , (ItemSettingNextBinding) bindings[9]
        , (ItemSettingNextBinding) bindings[14]
        , (ItemSettingNextBinding) bindings[7]
        , (ItemSettingNextBinding) bindings[10]
        , (ItemSettingNextBinding) bindings[8]
        , (ItemSettingNextBinding) bindings[11]
        );
    // Clearing each tag after mapping leaves the view's tag free, because the tag was only needed
    // to locate the view during mapBindings.
    this.row1 = (LinearLayout) bindings[0];
    this.row1.setTag(null);
    this.row2 = (LinearLayout) bindings[2];
    this.row2.setTag(null);
    this.row3 = (LinearLayout) bindings[3];
    this.row3.setTag(null);
    this.row4 = (LinearLayout) bindings[4];
    this.row4.setTag(null);
    this.row5 = (LinearLayout) bindings[5];
    this.row5.setTag(null);
    // Marks each included binding as contained by this one, so a rebind the child requests goes
    // through this binding.
    setContainedBinding(this.settingItem1);
    setContainedBinding(this.settingItem2);
    setContainedBinding(this.settingItem3);
    setContainedBinding(this.settingItem4);
    setContainedBinding(this.settingItem5);
    this.titleView.setTag(null);
    setContainedBinding(this.settingItem6);
    setContainedBinding(this.settingItem7);
    setContainedBinding(this.settingItem8);
    setContainedBinding(this.settingItem9);
    setContainedBinding(this.settingItem10);
    setContainedBinding(this.settingItem11);
    setContainedBinding(this.settingItem12);
    setContainedBinding(this.settingItem13);
    // Associates this binding with the root view, so a later bind on that view returns this
    // instance.
    setRootTag(root);
    // Triggers the first pass, which writes the static titles.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2000 is the only bit executeBindings checks before writing titles, so a full
        // invalidation rewrites every item title and the title bar.
        mDirtyFlags = 8192L;
    }
    // Children are invalidated too, because their own views are bound by their own
    // executeBindings.
    settingItem2.invalidateAll();
    settingItem10.invalidateAll();
    settingItem12.invalidateAll();
    settingItem8.invalidateAll();
    settingItem11.invalidateAll();
    settingItem13.invalidateAll();
    settingItem7.invalidateAll();
    settingItem1.invalidateAll();
    settingItem9.invalidateAll();
    settingItem3.invalidateAll();
    settingItem5.invalidateAll();
    settingItem6.invalidateAll();
    settingItem4.invalidateAll();
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the same lock the flag setters use. A nonzero value, such as
        // 0x2000 before the first pass, returns true at once.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // If the own flags are zero, any child with pending work counts. Only when all thirteen
    // children report false does this return false.
    if (settingItem2.hasPendingBindings()) {
        return true;
    }
    if (settingItem10.hasPendingBindings()) {
        return true;
    }
    if (settingItem12.hasPendingBindings()) {
        return true;
    }
    if (settingItem8.hasPendingBindings()) {
        return true;
    }
    if (settingItem11.hasPendingBindings()) {
        return true;
    }
    if (settingItem13.hasPendingBindings()) {
        return true;
    }
    if (settingItem7.hasPendingBindings()) {
        return true;
    }
    if (settingItem1.hasPendingBindings()) {
        return true;
    }
    if (settingItem9.hasPendingBindings()) {
        return true;
    }
    if (settingItem3.hasPendingBindings()) {
        return true;
    }
    if (settingItem5.hasPendingBindings()) {
        return true;
    }
    if (settingItem6.hasPendingBindings()) {
        return true;
    }
    if (settingItem4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is handed to each child so every included binding uses the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    settingItem2.setLifecycleOwner(lifecycleOwner);
    settingItem10.setLifecycleOwner(lifecycleOwner);
    settingItem12.setLifecycleOwner(lifecycleOwner);
    settingItem8.setLifecycleOwner(lifecycleOwner);
    settingItem11.setLifecycleOwner(lifecycleOwner);
    settingItem13.setLifecycleOwner(lifecycleOwner);
    settingItem7.setLifecycleOwner(lifecycleOwner);
    settingItem1.setLifecycleOwner(lifecycleOwner);
    settingItem9.setLifecycleOwner(lifecycleOwner);
    settingItem3.setLifecycleOwner(lifecycleOwner);
    settingItem5.setLifecycleOwner(lifecycleOwner);
    settingItem6.setLifecycleOwner(lifecycleOwner);
    settingItem4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects which included binding reported. Each handler sets one bit, 0x1 shifted
    // left by that id; for example, id 5 sets 0x20 and id 12 sets 0x1000.
    switch (localFieldId) {
      case 0 :
        return onItemZeroChanged((ItemSettingNextBinding) object, fieldId);
      case 1 :
        return onItemOneChanged((ItemSettingNextBinding) object, fieldId);
      case 2 :
        return onItemFourChanged((ItemSettingNextBinding) object, fieldId);
      case 3 :
        return onItemThreeChanged((ItemSettingNextBinding) object, fieldId);
      case 4 :
        return onItemElevenChanged((ItemSettingNextBinding) object, fieldId);
      case 5 :
        return onItemFiveChanged((ItemSettingNextBinding) object, fieldId);
      case 6 :
        return onItemSixChanged((ItemSettingNextBinding) object, fieldId);
      case 7 :
        return onItemSevenChanged((ItemSettingNextBinding) object, fieldId);
      case 8 :
        return onItemEightChanged((ItemSettingNextBinding) object, fieldId);
      case 9 :
        return onItemNineChanged((ItemSettingNextBinding) object, fieldId);
      case 10 :
        return onItemTenChanged((ItemSettingNextBinding) object, fieldId);
      case 11 :
        return onItemElevenBChanged((ItemSettingNextBinding) object, fieldId);
      case 12 :
        return onItemTwelveChanged((ItemSettingNextBinding) object, fieldId);
    }
    // An unknown id gives false, so it causes no rebind.
    return false;
  }
  public final boolean onItemZeroChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    // Only a whole-object change, BR._all, marks the child dirty. A change to a single field
    // returns false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          // The bit only makes hasPendingBindings true. executeBindings has no branch for bits 0x1
          // to 0x1000 and runs every child anyway.
          mDirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemOneChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemFourChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemThreeChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemElevenChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemFiveChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemSixChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemSevenChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemEightChanged(ItemSettingNextBinding itemSettingNextBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemNineChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemTenChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemElevenBChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
        return true;
    }
    return false;
  }
  public final boolean onItemTwelveChanged(ItemSettingNextBinding ItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that lands during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int drawableIsLeftCases6 = 0;

    // The back icon id is loaded only on a full invalidation. Otherwise it stays 0, but then
    // bindViews below is not called either.
    if ((dirtyFlags & 0x2000L) != 0) {
      drawableIsLeftCases6 += com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }

// Five titles come from string literals and the rest from the root's resources. Every item gets
// the next indicator turned on.
if((dirtyFlags & 0x2000L) != 0) {
      settingItem1.setShowNext(true);
          settingItem1.setTitle("推广");
    settingItem2.setShowNext(true);
          settingItem2.setTitle(getRoot().getResources().getString(R.string.user_info));
    settingItem3.setShowNext(true);
          settingItem3.setTitle("隐私协议");
    settingItem4.setShowNext(true);
          settingItem4.setTitle("检查更新");
    settingItem5.setShowNext(true);
          settingItem5.setTitle("用户协议");
    // The title bar receives the back icon id and a literal title, and the remaining arguments are
    // passed as null or false.
    com.telsalix.app_bxy_common.widget.TitleView.bindViews(titleView, drawableIsLeftCases6, "设置", null, false, null, null, null, null, null, null);
    settingItem6.setShowNext(true);
          settingItem6.setTitle(getRoot().getResources().getString(R.string.setting_about));
    settingItem7.setShowNext(true);
          settingItem7.setTitle(getRoot().getResources().getString(R.string.setting_app_rule));
    settingItem8.setShowNext(true);
          settingItem8.setTitle(getRoot().getResources().getString(R.string.clear_cache));
    settingItem9.setShowNext(true);
          settingItem9.setTitle(getRoot().getResources().getString(R.string.setting_feed));
    settingItem10.setShowNext(true);
          settingItem10.setTitle(getRoot().getResources().getString(R.string.base_info));
    settingItem11.setShowNext(true);
          settingItem11.setTitle(getRoot().getResources().getString(R.string.setting_new_msg));
    settingItem12.setShowNext(true);
          settingItem12.setTitle(getRoot().getResources().getString(R.string.setting_safe));
    settingItem13.setShowNext(true);
          settingItem13.setTitle(getRoot().getResources().getString(R.string.setting_secort));
    }
    // Runs each child's own pending bindings on every pass, whatever bits were set here, so child
    // views are updated in the same pass as this one.
    executeBindingsOn(settingItem2);
    executeBindingsOn(settingItem10);
    executeBindingsOn(settingItem12);
    executeBindingsOn(settingItem8);
    executeBindingsOn(settingItem11);
    executeBindingsOn(settingItem13);
    executeBindingsOn(settingItem7);
    executeBindingsOn(settingItem1);
    executeBindingsOn(settingItem9);
    executeBindingsOn(settingItem3);
    executeBindingsOn(settingItem5);
    executeBindingsOn(settingItem6);
    executeBindingsOn(settingItem4);
  }
}
