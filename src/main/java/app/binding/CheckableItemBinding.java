/*
 * Drives one check-style image from a nullable Boolean. setShowClear stores the value, marks flag
 * 0 and asks for a rebind; executeBindings later puts in the ic_check_selected or ic_check_normal
 * drawable. The dirty flags in mDirtyFlags are the only state the setter and the binding pass
 * share. invalidateAll sets flag 1, so the first pass after construction draws the image even when
 * no value has been set. Flags 2 and 3 are used only inside one pass, to choose which drawable to
 * load.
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

public class CheckableItemBinding extends CharMoreBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close_image_view, 2);
    sViewsWithIds.put(R.id.report_text_view, 3);
    sViewsWithIds.put(R.id.clear_text_view, 4);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * The super call takes views in its own parameter order, not slot order, so slot 1 goes first,
   * then 4, 2 and 3.
   */
  public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.blackImageView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the -1 start value with flag 1 alone and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.isReceive is accepted, and its value is cast to Boolean, so any other type throws
    // ClassCastException. Any other id returns false.
    if (BR.isReceive == variableId) {
      setShowClear((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowClear(@Nullable Boolean IsReceive) {
    this.showClear = IsReceive;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isReceive);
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
    boolean showClearJavaLangBooleanShowClear = false;
    java.lang.Boolean showClear = this.showClear;
    Drawable blackImageViewShowClearBlackImageViewShowClearIcCheckSelected = null;
    Drawable blackImageViewShowClearBlackImageViewShowClearIcCheckNormal = null;
    Drawable blackImageViewShowClearBlackImageViewShowClearIcCheckNormalBlackImageViewShowClearIcCheckSelected = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null value leaves the boolean false, so the normal drawable is shown, just as for
        // FALSE.
        if (showClear != null) {
          // read showClear.booleanValue()
          showClearJavaLangBooleanShowClear = showClear.booleanValue();
        }
      if((dirtyFlags & 0x3L) != 0) {
        // Example: setShowClear(TRUE) leaves flags at 0x1. This adds 0x8, so only the selected
        // drawable is loaded, and the ternary below picks it.
        if(showClearJavaLangBooleanShowClear) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        if ((dirtyFlags & 0x8L) != 0) {
          // read ResourceUtils.getDrawable(R.mipmap.ic_check_selected)
          blackImageViewShowClearBlackImageViewShowClearIcCheckSelected = ResourceUtils.getDrawable(R.mipmap.ic_check_selected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
          // read ResourceUtils.getDrawable(R.mipmap.ic_check_normal)
          blackImageViewShowClearBlackImageViewShowClearIcCheckNormal = ResourceUtils.getDrawable(R.mipmap.ic_check_normal);
        }
        blackImageViewShowClearBlackImageViewShowClearIcCheckNormalBlackImageViewShowClearIcCheckSelected = showClearJavaLangBooleanShowClear ? blackImageViewShowClearBlackImageViewShowClearIcCheckSelected : blackImageViewShowClearBlackImageViewShowClearIcCheckNormal;
    }
    // Either flag 0 or flag 1 repaints the image; a pass with neither leaves the image unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.blackImageView, blackImageViewShowClearBlackImageViewShowClearIcCheckNormalBlackImageViewShowClearIcCheckSelected);
    }
  }
  /* flag mapping
      flag 0 (0x1L): showClear
      flag 1 (0x2L): null
      flag 2 (0x4L): !showClear.booleanValue(): ResourceUtils.getDrawable(R.mipmap.ic_check_normal)
      flag 3 (0x8L): showClear.booleanValue(): ResourceUtils.getDrawable(R.mipmap.ic_check_selected)
    flag mapping end*/
}
