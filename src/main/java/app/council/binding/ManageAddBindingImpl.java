/*
 * Binding for an add form whose only bound work is configuring a TitleView header. viewIdMap
 * assigns 33 view ids to slots 2 to 34, and mapBindings fills a 35-slot array with the root at 0
 * and the title view at 1. The constructor hands 34 of those views to its superclass in a fixed
 * argument order. invalidateAll sets dirty bit 0x2, and when executeBindings sees that bit it
 * passes a back icon, fixed title and save texts and a background color resource to
 * TitleView.bindViews.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;

import com.ellario.app_council.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ManageAddBindingImpl extends FragmentCelebrityAddBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits start set, so hasPendingBindings is true until the first bind.
   */
  public long dirtyFlags= -1L;

  static {
    // Slot 1 is missing from this map because titleView is found as a bound view; each id here
    // fixes the array index that the constructor reads.
    viewIdMap.put(R.id.name_constraint, 2);
    viewIdMap.put(R.id.tip1, 3);
    viewIdMap.put(R.id.name_spinner_manager, 4);
    viewIdMap.put(R.id.title_constraint, 5);
    viewIdMap.put(R.id.title_tip, 6);
    viewIdMap.put(R.id.title_edit, 7);
    viewIdMap.put(R.id.sub_title_constraint, 8);
    viewIdMap.put(R.id.sub_title_tip, 9);
    viewIdMap.put(R.id.sub_title_edit, 10);
    viewIdMap.put(R.id.image_constraint, 11);
    viewIdMap.put(R.id.image_tip, 12);
    viewIdMap.put(R.id.image_sure_title, 13);
    viewIdMap.put(R.id.recycler_view, 14);
    viewIdMap.put(R.id.show_time_constraint, 15);
    viewIdMap.put(R.id.time_tip, 16);
    viewIdMap.put(R.id.show_time_relative, 17);
    viewIdMap.put(R.id.show_time_text, 18);
    viewIdMap.put(R.id.show_time_tip_image_view, 19);
    viewIdMap.put(R.id.describe_constraint, 20);
    viewIdMap.put(R.id.describe_tip, 21);
    viewIdMap.put(R.id.describe_relative, 22);
    viewIdMap.put(R.id.describe_edit, 23);
    viewIdMap.put(R.id.info_number_text, 24);
    viewIdMap.put(R.id.send_time_constraint, 25);
    viewIdMap.put(R.id.send_time_tip, 26);
    viewIdMap.put(R.id.send_time_relative, 27);
    viewIdMap.put(R.id.send_time_text, 28);
    viewIdMap.put(R.id.send_time_tip_image_view, 29);
    viewIdMap.put(R.id.life_constraint, 30);
    viewIdMap.put(R.id.life_tip, 31);
    viewIdMap.put(R.id.life_relative, 32);
    viewIdMap.put(R.id.life_edit, 33);
    viewIdMap.put(R.id.life_number_text, 34);
    includes = null;
  }

  public ManageAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View includedLayout) {
    // 35 slots: the root at 0, titleView at 1, and the 33 mapped ids at 2 to 34.
    this(bindingComponent, includedLayout, ViewDataBinding.mapBindings(bindingComponent, includedLayout, 35, includes, viewIdMap));
  }

  @Override
  public void executeBindings() {
    // The mask is snapshotted and cleared under the lock, so a request made mid-bind is kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The zero defaults never reach bindViews, because the call below is guarded by the same 0x2
    // test that assigns real resource ids.
    int titleBgColorTitleView0 = 0;
    int titleBackTitleView0 = 0;
    if ((dirtyFlags&0x2)!=0) {
        titleBgColorTitleView0=com.telsalix.app_bxy_common.R.color.color_855C5C;
        titleBackTitleView0=com.telsalix.app_bxy_common.R.mipmap.ic_back;

    }
    if ((dirtyFlags & 0x2) != 0) {
      // Only bit 0x2 leads here, so the header is set up once per invalidateAll; its strings are
      // literals and depend on no variable.
      com.telsalix.app_bxy_common.widget.TitleView.bindViews(titleView, titleBackTitleView0,"添加",null,false,"保存",null,null,null,null,titleBgColorTitleView0);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.selectedIndex is recognised; any other id reports false.
    if (BR.selectedIndex == variableId) {
      setSelectedIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedIndex(@Nullable Integer SelectedIndex) {
    // The value goes into mSelectedIndex without touching dirtyFlags or requesting a rebind, since
    // nothing in executeBindings reads it.
    this.mSelectedIndex = SelectedIndex;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit that executeBindings tests.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ManageAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot given in viewIdMap, for example describe_edit at 23 and
    // life_number_text at 34. Moving an id there without updating this list passes the wrong view,
    // or fails the cast if the types differ.
    super(bindingComponent, root, 0
      , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (android.widget.EditText) bindings[23]
      , (android.widget.RelativeLayout) bindings[22]
      , (android.widget.TextView) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
      , (android.widget.EditText) bindings[33]
      , (android.widget.TextView) bindings[34]
      , (android.widget.RelativeLayout) bindings[32]
      , (android.widget.TextView) bindings[31]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (com.telsalix.app_bxy_common.widget.BxySpinner2) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
      , (android.widget.RelativeLayout) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[26]
      , (android.widget.ImageView) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (android.widget.RelativeLayout) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.ImageView) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.EditText) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.EditText) bindings[7]
      , (android.widget.TextView) bindings[6]
      );
    // titleView is the only bound child, so apart from the root it is the only view whose tag is
    // cleared.
    this.titleView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first bind, which is what configures the header.
    invalidateAll();
  }
}
