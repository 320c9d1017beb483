/*
 * Binds a MemoryModel and two Boolean flags, expanded and selected, to a row with a name text, a
 * label button in timeText, a tip text and a nested RecyclerView. Each setter ORs in its own bit:
 * memory 0x1, expanded 0x2, selected 0x4; invalidateAll sets 0x8. executeBindings refreshes the
 * memory-driven views when any 0x9 bit is set and the button visibility when any 0xe bit is set.
 * The memory is also registered as an observable, so a whole-object change notification from it
 * rebinds without a new setMemory call. Higher bits live only in the local copy during one pass
 * and pick which resources are loaded.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryModel;

public class MemoryDetailNameBindingImpl extends MemoryDetailNameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has an id but no expression, so it is stored at slot 4 and handed to the
    // superclass constructor.
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  // pending binding bits; -1 means everything is dirty
  public long mDirtyFlags = 0xffffffffffffffffL;

  public MemoryDetailNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MemoryDetailNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which setMemory fills through updateRegistration(0, memory).
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.nameText.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.timeText.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs; 0x8 alone passes both the 0x9 and 0xe tests, so every view
      // is rewritten.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (CodeTable.ITEM == variableId) {
      setMemory((MemoryModel) variable);
    }
    else if (CodeTable.EXPANDED == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (CodeTable.SELECTED == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(CodeTable.SELECTED);
    super.requestRebind();
  }

  @Override
  public void setMemory(@Nullable MemoryModel memory) {
    // Registering before storing moves the listener to the new model; the previous model is
    // unregistered from slot 0, so its later changes no longer reach onFieldChange.
    updateRegistration(0, memory);
    this.mMemory = memory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.ITEM);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable Boolean expanded) {
    this.mExpanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(CodeTable.EXPANDED);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMemory((MemoryModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMemory(MemoryModel memory, int fieldId) {
    // Only a notification with field id CodeTable.ALL marks the memory dirty; returning true makes
    // ViewDataBinding request a rebind, while any other id returns false and schedules nothing.
    if (fieldId == CodeTable.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemoryModel memory = mMemory;
    Boolean expanded = mExpanded;
    Boolean selected = mSelected;
    boolean memoryIsSelected;
    String selectText;
    String memoryGroupTime;
    String memoryInfoStr;
    if ((dirtyFlags & 0x9L) != 0) {
      if (memory != null) {
        memoryGroupTime = memory.getGroupTime();
        memoryInfoStr = memory.getInfoStr();
        memoryIsSelected = memory.isSelected();
      } else {
        memoryIsSelected = false;
        memoryGroupTime = null;
        memoryInfoStr = null;
      }
      if ((dirtyFlags & 0x9L) != 0) {
        if (memoryIsSelected) {
          // A selected memory sets 0x200 and 0x800 so the selected color and background are
          // fetched below; an unselected one sets 0x100 and 0x400 for the gray background and
          // color_333333.
          dirtyFlags |= 0x80L | 0x200L | 0x800L;
        } else {
          dirtyFlags |= 0x40L | 0x100L | 0x400L;
        }
      }
      // A selected memory gets the first label; an unselected or null memory gets the second.
      selectText = memoryIsSelected ? "取消选择" : "选择";
    } else {
      memoryIsSelected = false;
      memoryInfoStr = null;
      memoryGroupTime = null;
      selectText = null;
    }
    boolean expandedValue;
    if ((dirtyFlags & 0xeL) != 0) {
      expandedValue = ViewDataBinding.safeUnbox(expanded);
      if ((dirtyFlags & 0xeL) != 0) {
        // Only a true expanded value sets 0x2000, which gates unboxing selected below; with
        // expanded false or null, selectedValue stays false without selected being read.
        dirtyFlags |= expandedValue ? 0x2000L : 0x1000L;
      }
    } else {
      expandedValue = false;
    }
    // Example: a selected memory gives bits 0x200 and 0x800, so color_855C5C and the
    // radio24_855c5c shape are loaded, while the gray shape and color_333333 are not looked up at
    // all.
    Drawable selectedBackground = (dirtyFlags & 0x800L) != 0
        ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.drawable.shape_rect_radio24_855c5c) : null;
    boolean selectedValue;
    if ((dirtyFlags & 0x2000L) != 0) {
      selectedValue = ViewDataBinding.safeUnbox(selected);
    } else {
      selectedValue = false;
    }
    int unselectedTextColor = (dirtyFlags & 0x100L) != 0
        ? com.blankj.utilcode.util.ColorUtils.getColor(com.telsalix.app_bxy_common.R.color.color_333333) : 0;
    int selectedTextColor = (dirtyFlags & 0x200L) != 0
        ? com.blankj.utilcode.util.ColorUtils.getColor(com.telsalix.app_bxy_common.R.color.color_855C5C) : 0;
    Drawable unselectedBackground = (dirtyFlags & 0x400L) != 0
        ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.drawable.shape_rect_radio24_gray) : null;
    Drawable selectBackground;
    int selectTextColor;
    if ((dirtyFlags & 0x9L) != 0) {
      selectTextColor = memoryIsSelected ? selectedTextColor : unselectedTextColor;
      selectBackground = memoryIsSelected ? selectedBackground : unselectedBackground;
    } else {
      selectBackground = null;
      selectTextColor = 0;
    }
    int selectVisibility;
    if ((dirtyFlags & 0xeL) != 0) {
      // the select button is only shown when both flags are set
      boolean showSelect = expandedValue && selectedValue;
      if ((dirtyFlags & 0xeL) != 0) {
        dirtyFlags |= showSelect ? 0x20L : 0x10L;
      }
      selectVisibility = showSelect ? View.VISIBLE : View.GONE;
    } else {
      // This default is never applied, because the visibility write below runs under the same 0xe
      // test.
      selectVisibility = View.VISIBLE;
    }
    // Guarded by 0x9, so a change to expanded or selected alone leaves the texts, background and
    // text color as they were.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memoryInfoStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, selectText);
      this.timeText.setText(selectText);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeText, selectBackground);
      this.timeText.setTextColor(selectTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, memoryGroupTime);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.timeText.setVisibility(selectVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // No setter sets 0x8, so this font style is applied only after invalidateAll, including the
      // first pass triggered by the constructor.
      BindingAdapters.setFontStyle(this.tipText, null, Boolean.TRUE, null);
    }
  }
}
