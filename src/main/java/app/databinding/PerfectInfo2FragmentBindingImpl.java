/*
 * Binds a personal-info form whose only variable, flag, decides which of two sex options looks
 * selected. Construction maps 29 views, clears the tags of the views it holds and calls
 * invalidateAll, which sets bit 0x2. setFlag stores the value and sets bit 0x1. executeBindings
 * turns either bit into per-branch bits, loads only the drawables and colors that branch needs,
 * and applies them to the two image and text pairs. The title bar is written only when bit 0x2 is
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class PerfectInfo2FragmentBindingImpl extends PerfectInfo2FragmentBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 6 to 28 are found by id. Slots 0 to 5 hold the root, the title bar and the two image
    // and text pairs, which this class and its parent keep.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_linear, 6);
    sViewsWithIds.put(R.id.name_edit_text, 7);
    sViewsWithIds.put(R.id.name_linear_line, 8);
    sViewsWithIds.put(R.id.surname_linear, 9);
    sViewsWithIds.put(R.id.surname_text_view, 10);
    sViewsWithIds.put(R.id.open_surname_card_view, 11);
    sViewsWithIds.put(R.id.surname_down_image_view, 12);
    sViewsWithIds.put(R.id.surname_linear_line, 13);
    sViewsWithIds.put(R.id.sex_linear, 14);
    sViewsWithIds.put(R.id.man_linear, 15);
    sViewsWithIds.put(R.id.women_linear, 16);
    sViewsWithIds.put(R.id.sex_linear_line, 17);
    sViewsWithIds.put(R.id.parent_name_linear, 18);
    sViewsWithIds.put(R.id.parent_name_edit_text, 19);
    sViewsWithIds.put(R.id.parent_name_linear_line, 20);
    sViewsWithIds.put(R.id.address_linear, 21);
    sViewsWithIds.put(R.id.address_relative, 22);
    sViewsWithIds.put(R.id.address_text_view, 23);
    sViewsWithIds.put(R.id.open_address_card_view, 24);
    sViewsWithIds.put(R.id.address_down_image_view, 25);
    sViewsWithIds.put(R.id.address_linear_line, 26);
    sViewsWithIds.put(R.id.sure_button, 27);
    sViewsWithIds.put(R.id.name_recycler_view, 28);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout19;
  @NonNull
  public final ImageView manImage;
  @NonNull
  public final TextView manText;
  @NonNull
  public final ImageView womanImage;
  @NonNull
  public final TextView womanText;

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
   */
  public long mDirtyFlags = -1L;

  public PerfectInfo2FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  public PerfectInfo2FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[25]
        , (LinearLayout) bindings[21]
        , (View) bindings[26]
        , (RelativeLayout) bindings[22]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[15]
        , (EditText) bindings[7]
        , (LinearLayout) bindings[6]
        , (View) bindings[8]
        , (RecyclerView) bindings[28]
        , (CardView) bindings[24]
        , (CardView) bindings[11]
        , (EditText) bindings[19]
        , (LinearLayout) bindings[18]
        , (View) bindings[20]
        , (LinearLayout) bindings[14]
        , (View) bindings[17]
        , (AppCompatButton) bindings[27]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[9]
        , (View) bindings[13]
        , (TextView) bindings[10]
        , (TitleView) bindings[1]
        , (LinearLayout) bindings[16]
        );
    this.rootLayout19 = (LinearLayout) bindings[0];
    this.rootLayout19.setTag(null);
    this.manImage = (ImageView) bindings[2];
    this.manImage.setTag(null);
    this.manText = (TextView) bindings[3];
    this.manText.setTag(null);
    this.womanImage = (ImageView) bindings[4];
    this.womanImage.setTag(null);
    this.womanText = (TextView) bindings[5];
    this.womanText.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It redraws the title, and because the sex check below tests
        // 0x3, it redraws the sex views too.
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
    // Only BR.flag is accepted. Any other id returns false, telling the caller the variable does
    // not belong to this layout.
    if (BR.flag == variableId) {
      // A value that is not a Boolean makes this cast throw ClassCastException.
      setFlag((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlag(@Nullable Boolean Flag) {
    this.mFlag = Flag;
    synchronized(this) {
      // Bit 0x1 refreshes only the sex views; the title keeps whatever it last showed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.flag);
    // Schedules executeBindings rather than running it now.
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
      // The flags are snapshotted and cleared under the lock, so a setFlag during the pass queues
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean flag = mFlag;
    boolean flagGetValue = false;
    Drawable manImageSelected = null;
    Drawable womenImageSelected = null;
    Drawable manImageNormal = null;
    Drawable womenImageNormal = null;
    int darkColor = 0;
    int lightColor = 0;
    int manTextColor = 0;
    int womanTextColor = 0;
    int drawableIsLeftCases2 = 0;
    Drawable womanImageViewAndroidDrawableFlagWomenImageNormalWomenImageSelected = null;
    Drawable manImageViewAndroidDrawableFlagManImageNormalManImageSelected = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null flag leaves flagGetValue false, so null shows the same state as false.
      if(flag != null) {
        flagGetValue = flag.booleanValue();
      }

if((dirtyFlags & 0x3L) != 0) {
  // Each branch sets four local bits that decide which drawables and colors to load. True sets
  // 0x8, 0x20, 0x80 and 0x200; false sets 0x4, 0x10, 0x40 and 0x100.
  if(flagGetValue) {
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
    java.lang.String androidStringTitle = "完善个人信息";
    if ((dirtyFlags & 0x2L) != 0) {
      drawableIsLeftCases2 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      manImageSelected = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_man_selected);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      womenImageSelected = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_women_selected);
    }
    // 0x240 covers both branches that need the dark color: 0x200 when flag is true and 0x40 when
    // false. Likewise, 0x180 below covers 0x80 and 0x100 for the light color, so each color is
    // loaded once per pass.
    if ((dirtyFlags & 0x240L) != 0) {
      darkColor = ToolsKt.toTopActivityPx(com.telsalix.app_bxy_common.R.color.color_333333);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      lightColor = ToolsKt.toTopActivityPx(com.telsalix.app_bxy_common.R.color.color_999999);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      manImageNormal = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_man_normal);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      womenImageNormal = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_women_normal);
    }
// Worked case: flag true gives the man selected icon, the woman normal icon, dark man text and
// light woman text. False or null gives the reverse.
if((dirtyFlags & 0x3L) != 0) {
  if(flagGetValue) {
        manImageViewAndroidDrawableFlagManImageNormalManImageSelected = manImageSelected;
        womanImageViewAndroidDrawableFlagWomenImageNormalWomenImageSelected = womenImageNormal;
                manTextColor = darkColor;
                womanTextColor = lightColor;
  }
  else {
        manImageViewAndroidDrawableFlagManImageNormalManImageSelected = manImageNormal;
        womanImageViewAndroidDrawableFlagWomenImageNormalWomenImageSelected = womenImageSelected;
                manTextColor = lightColor;
                womanTextColor = darkColor;
  }
}
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.manImage, manImageViewAndroidDrawableFlagManImageNormalManImageSelected);
      this.manText.setTextColor(manTextColor);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.womanImage, womanImageViewAndroidDrawableFlagWomenImageNormalWomenImageSelected);
      this.womanText.setTextColor(womanTextColor);
    }
    // Only bit 0x2 rewrites the title bar, with the back icon and a literal title, so setFlag
    // alone never changes it.
    if ((dirtyFlags & 0x2L) != 0) {
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, drawableIsLeftCases2, androidStringTitle, null, false, null, null, null, null, null, null);
    }
  }
}
