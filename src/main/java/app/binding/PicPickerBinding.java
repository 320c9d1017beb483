/*
 * Binds an image-picker screen. A title bar gets a white back icon and a fixed title, and a bottom
 * bar and a chosen-items recycler take their visibility from the showNext Boolean. setShowNext
 * sets bit 0x1, while full invalidation sets bit 0x2. Bit 0x2 both reapplies the visibility and
 * configures the title bar. Flags are copied and cleared under the lock at the start of
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * 选择图片布局
 */
public class PicPickerBinding extends AlbumVideoChildBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rcyPics, 4);
    sViewsWithIds.put(R.id.tip, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
  }

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;
  @androidx.annotation.NonNull
  public final ConstraintLayout bottomBarLayout;

  public PicPickerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 7 slots: the root at 0, tagged views at 1 to 3, and id-mapped views at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public PicPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields. Arguments follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.telsalix.app_bxy_common.widget.RecycleViewWithViewPager) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The bottom bar in slot 3 is held by this class rather than passed to the superclass.
    this.bottomBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.bottomBarLayout.setTag(null);
    this.choosedRecycler.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * All bits set until invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1;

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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.showNext is accepted; any other id returns false.
    if (BR.showNext == variableId) {
      // The cast accepts null, which later unboxes to false.
      setShowNext((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowNext(@androidx.annotation.Nullable Boolean ShowNext) {
    this.mShowNext = ShowNext;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showNext);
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
    java.lang.Boolean showNext = this.mShowNext;
    int showNextViewVISIBLEViewGONE = 0;
    int titleBackIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // read showNext
        boolean safeUnboxShowNext = androidx.databinding.ViewDataBinding.safeUnbox(showNext);
        if((dirtyFlags & 0x3L) != 0) {
            // Bits 0x8 and 0x4 record the branch on the local copy only.
            if(safeUnboxShowNext) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // showNext ? View.VISIBLE : View.GONE
        showNextViewVISIBLEViewGONE = ((safeUnboxShowNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // The icon is resolved only on full invalidation; otherwise it stays 0 and goes unused, since
    // the title call below checks the same bit.
    if ((dirtyFlags & 0x2L) != 0) {

            // read R.mipmap.icon_back_white
            titleBackIcon = R.mipmap.icon_back_white;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The bottom bar and the chosen-items recycler always share the same visibility.
        this.bottomBarLayout.setVisibility(showNextViewVISIBLEViewGONE);
        this.choosedRecycler.setVisibility(showNextViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The title bar is configured only on full invalidation, so a showNext change never
        // touches it. The white color is read from resources through the title view.
        TitleView.bindViews(this.title, titleBackIcon, "选择图片", null, false, null, null, null, null, androidx.databinding.ViewDataBinding.getColorFromResource(title, R.color.white), null);
    }
  }
}
