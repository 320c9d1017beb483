/*
 * Turns the isMan value into the two option images and label colours of the dialog. setIsMan and
 * invalidateAll only record bits in mDirtyFlags and call requestRebind. executeBindings later
 * copies and clears those bits under the object's lock, then reads isMan. It loads only the
 * drawables and colours the chosen case needs and applies them to the four views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.R;

import com.telsalix.app_bxy_common.BR;
import app.util.ToolsKt;

public class DialogSexLayoutBindingImpl extends DialogSexLayoutBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.man_linear, 5);
    sViewsWithIds.put(R.id.women_linear, 6);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView manImage;
  @NonNull
  public final TextView manText;
  @NonNull
  public final ImageView womenImage;
  @NonNull
  public final TextView womenText;

  public DialogSexLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills seven slots. Slot 0 is the root, 1 to 4 are the tagged image and text
    // views, and 5 and 6 are man_linear and women_linear, which go to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DialogSexLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.manImage = (android.widget.ImageView) bindings[1];
    this.manImage.setTag(null);
    this.manText = (android.widget.TextView) bindings[2];
    this.manText.setTag(null);
    this.womenImage = (android.widget.ImageView) bindings[3];
    this.womenImage.setTag(null);
    this.womenText = (android.widget.TextView) bindings[4];
    this.womenText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough, because executeBindings tests the mask 0x3, which covers both isMan
        // and rebind-all.
        mDirtyFlags = 0x2L;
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
      if (BR.isMan == variableId) {
          // A value that is not a Boolean makes this cast throw ClassCastException. Any other
          // variable id is reported as not set.
          setIsMan((Boolean) variable);
      }
      else {
        variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setIsMan(@Nullable Boolean IsMan) {
    this.isMan = IsMan;
    synchronized(this) {
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isMan);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isMan = this.isMan;
    Drawable manImageDrawable = null;
    Drawable manNormalDrawable = null;
    Drawable manSelectedDrawable = null;
    Drawable womenSelectedDrawable = null;
    Drawable womenNormalDrawable = null;
    Drawable womenImageDrawable = null;
    int color333333 = 0;
    int color999999 = 0;
    int manTextColor = 0;
    int womenTextColor = 0;
    boolean isManValue;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns a null isMan into false, so with no choice made the woman option shows
        // as selected.
        isManValue = androidx.databinding.ViewDataBinding.safeUnbox(isMan);
        if((dirtyFlags & 0x3L) != 0) {
            // mark which resources the current selection needs
            if(isManValue) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
            }
        }
    }
    else {
        isManValue = false;
    }

    if ((dirtyFlags & 0x4L) != 0) {
        manNormalDrawable = ResourceUtils.getDrawable(R.mipmap.ic_man_normal);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        manSelectedDrawable = ResourceUtils.getDrawable(R.mipmap.ic_man_selected);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        womenSelectedDrawable = ResourceUtils.getDrawable(R.mipmap.ic_women_selected);
    }
    // Either branch sets one bit inside 0x240 and one inside 0x180, so both colour values are read
    // on every pass that updates the views.
    if ((dirtyFlags & 0x240L) != 0) {
        color333333 = ToolsKt.toTopActivityPx(R.color.color_333333);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        color999999 = ToolsKt.toTopActivityPx(R.color.color_999999);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        womenNormalDrawable = ResourceUtils.getDrawable(R.mipmap.ic_women_normal);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // For true the man option gets the selected image and the color_333333 value, and the
        // woman option gets the normal image and color_999999. False swaps the pair.
        manImageDrawable = isManValue ? manSelectedDrawable : manNormalDrawable;
        womenImageDrawable = isManValue ? womenNormalDrawable : womenSelectedDrawable;
        manTextColor = isManValue ? color333333 : color999999;
        womenTextColor = isManValue ? color999999 : color333333;
    }
    // The views are touched only when isMan or rebind-all was dirty; a pass with neither leaves
    // them as they were.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.manImage, manImageDrawable);
        this.manText.setTextColor(manTextColor);
        ImageViewBindingAdapter.setImageDrawable(this.womenImage, womenImageDrawable);
        this.womenText.setTextColor(womenTextColor);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isMan
      flag 1 (0x2L): rebind all
      flags 0x4L..0x200L: resources needed for the current isMan value
    flag mapping end*/
}
