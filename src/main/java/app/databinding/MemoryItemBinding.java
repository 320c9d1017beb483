/*
 * Renders a memory group row from a MemoryModel and two flags, showHeader and showFooter, through
 * a dirty-flag cycle. Setters store values, set bits in mDirtyFlags and request a rebind, and
 * executeBindings recomputes only dirty groups. Bit 0x1 is the model, 0x2 showHeader, 0x4
 * showFooter and 0x8 a full refresh. Mask 0x9 drives the info text, group time, selection text,
 * background and text colour, and mask 0xe drives the select button's visibility. The model is
 * also observed: updateRegistration ties it to local field 0, and its change events come back
 * through onFieldChange and onModelChanged to set bit 0x1 again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryModel;

import app.util.ToolsKt;

public class MemoryItemBinding extends ItemPersonMemoryNameBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The recycler view is found by its id at index 4 rather than by a binding tag, which is why
    // the constructor never clears a tag on it.
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public MemoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 views are mapped: indexes 1 to 4 go to the superclass constructor and index 0 is the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MemoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single observed slot 0 used for memoryModel.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.titleView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.countView.setTag(null);
    this.emptyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both the 0x9 and 0xe masks and also gates the one-time font style, so it
        // refreshes everything.
        mDirtyFlags = 0x8L;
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
    if (com.telsalix.app_bxy_main.CodeTable.CODE_111 == variableId) {
      setMemoryModel((MemoryModel) variable);
    }
    else if (com.telsalix.app_bxy_main.CodeTable.CODE_149 == variableId) {
      setShowHeader((Boolean) variable);
    }
    else if (com.telsalix.app_bxy_main.CodeTable.CODE_85 == variableId) {
      setShowFooter((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowFooter(@Nullable Boolean showFooter) {
    this.mShowFooter = showFooter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.CODE_85);
    super.requestRebind();
  }

  @Override
  public void setMemoryModel(@Nullable MemoryModel memoryModel) {
    // Registering under slot 0 moves the observation from any previous model to this one, so only
    // the current model's change events lead to rebinds.
    updateRegistration(0, memoryModel);
    this.mMemoryModel = memoryModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.CODE_111);
    super.requestRebind();
  }

  @Override
  public void setShowHeader(@Nullable Boolean showHeader) {
    this.mShowHeader = showHeader;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.CODE_149);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the observed memoryModel, is handled; any other id reports no
        // change.
        return onModelChanged((MemoryModel) object, fieldId);
    }
    return false;
  }

  public final boolean onModelChanged(MemoryModel model, int fieldId) {
    // Only a change event carrying CodeTable.CODE_0 marks the model dirty, and returning true
    // tells the base class a rebind is needed; other field ids are ignored.
    if (fieldId == com.telsalix.app_bxy_main.CodeTable.CODE_0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so setter calls and model events during the pass
        // schedule another one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    MemoryModel memoryModel = this.mMemoryModel;
    Boolean showHeader = this.mShowHeader;
    Boolean showFooter = this.mShowFooter;
    boolean selected;
    String selectText;
    String groupTime;
    String infoStr;

    if ((dirtyFlags & 0x9L) != 0) {
        if (memoryModel != null) {
            // read memoryModel.groupTime
            groupTime = memoryModel.getGroupTime();
            // read memoryModel.infoStr
            infoStr = memoryModel.getInfoStr();
            // read memoryModel.selected
            selected = memoryModel.isSelected();
        }
        else {
            // With no model the row renders as not selected, with null texts.
            selected = false;
            groupTime = null;
            infoStr = null;
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(selected) {
                    // Local-only bits: 0x200 and 0x800 request the selected colour and background,
                    // 0x100 and 0x400 the normal ones, so only the resources for the current state
                    // are loaded below.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }

        if(selected) {
            selectText = "取消选择";
        }
        else {
            selectText = "选择";
        }
    }
    else {
        selected = false;
        infoStr = null;
        groupTime = null;
        selectText = null;
    }

    boolean isShowHeader;
    if ((dirtyFlags & 0xeL) != 0) {
        // read showHeader
        isShowHeader = safeUnbox(showHeader);

        if((dirtyFlags & 0xeL) != 0) {
            if(isShowHeader) {
                    // 0x2000 is the only route to reading showFooter, so the footer value is not
                    // even unboxed while the header is hidden.
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
    }
    else {
        isShowHeader = false;
    }

    // Example: selected true sets 0x800 and 0x200, so this background and the color_855C5C text
    // colour are loaded while the gray background and color_333333 are skipped.
    Drawable selectedBackground = (dirtyFlags & 0x800L) != 0
        ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.drawable.shape_rect_radio24_855c5c) : null;
    boolean isShowFooter;
    if ((dirtyFlags & 0x2000L) != 0) {
        // read showFooter
        isShowFooter = safeUnbox(showFooter);
    }
    else {
        isShowFooter = false;
    }
    int selectTextColor = (dirtyFlags & 0x100L) != 0 ? ToolsKt.toTopActivityPx(com.telsalix.app_bxy_common.R.color.color_333333) : 0;
    int selectedTextColor = (dirtyFlags & 0x200L) != 0 ? ToolsKt.toTopActivityPx(com.telsalix.app_bxy_common.R.color.color_855C5C) : 0;
    Drawable normalBackground = (dirtyFlags & 0x400L) != 0
        ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.drawable.shape_rect_radio24_gray) : null;
    Drawable selectBackground;
    if ((dirtyFlags & 0x9L) != 0) {
        if (selected) {
            // When not selected, selectTextColor keeps the normal colour read under 0x100; here
            // the selected colour replaces it.
            selectTextColor = selectedTextColor;
        }
        selectBackground = !selected ? normalBackground : selectedBackground;
    }
    else {
        selectBackground = null;
        selectTextColor = 0;
    }

    int selectVisibility;
    if ((dirtyFlags & 0xeL) != 0) {
        // the select button is only shown when both header and footer are shown
        if (!isShowHeader) {
            isShowFooter = false;
        }
        if((dirtyFlags & 0xeL) != 0) {
            // 0x20 and 0x10 only record the chosen branch in the local copy.
            dirtyFlags |= isShowFooter ? 0x20L : 0x10L;
        }
        // Example: showHeader true with showFooter null gives false here, so the button is GONE;
        // showHeader false hides it whatever showFooter holds.
        selectVisibility = isShowFooter ? View.VISIBLE : View.GONE;
    }
    else {
        // Never applied, because the visibility is set only under the same 0xe guard.
        selectVisibility = 0;
    }

    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(titleView, infoStr);
        TextViewBindingAdapter.setText(countView, selectText);
        countView.setText(selectText);
        ViewBindingAdapter.setBackground(countView, selectBackground);
        countView.setTextColor(selectTextColor);
        // emptyView receives the model's groupTime string.
        TextViewBindingAdapter.setText(emptyView, groupTime);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        countView.setVisibility(selectVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full refresh, so the font style is set once after construction or
        // invalidateAll rather than on every model change.
        app.util.BindingAdapters.setFontStyle(emptyView, null, Boolean.TRUE, null);
    }
  }
}
