/*
 * Fills one member row from a ManageModel. setModel stores the model and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and either one schedules a rebind that ends in executeBindings. That
 * method snapshots and clears the mask under the object lock, reads each model getter once, and
 * derives label strings, visibilities and the sex icon. It then writes all six bound views in one
 * block. Bits from 0x4 upward are only set on the local copy during a pass, to record which side
 * of each check was taken.
 */
package app.council.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_council.R;
import com.ellario.app_council.model.ManageModel;

import com.ellario.app_council.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCouncilMemberBindingImpl extends ItemCouncilMemberBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Root of the row, taken from slot 0 of the view array rather than passed to the superclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits are set at construction, so hasPendingBindings is true before the first bind.
   */
  public long dirtyFlags= -1L;

  static {
    // Slots 1 to 6 hold the bound views, which mapBindings locates without an entry here; only the
    // unbound avatar card, avatar and sure views need ids, at slots 7 to 9.
    viewIdMap.put(R.id.avatar_card_view, 7);
    viewIdMap.put(R.id.avatar, 8);
    viewIdMap.put(R.id.sure, 9);
    includes = null;
  }

  public ItemCouncilMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View includedLayout) {
    // 10 slots: the root at 0, bound views at 1 to 6, and the three mapped ids at 7 to 9.
    this(bindingComponent, includedLayout, ViewDataBinding.mapBindings(bindingComponent, includedLayout, 10, includes, viewIdMap));
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a setModel that arrives during this pass sets a
    // fresh bit and triggers another pass, instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x1: model set, 0x2: full rebind; higher bits record which side of each condition was taken
    ManageModel model = this.model;
    // These defaults mean the role is gone and the icon visible with no drawable; they only matter
    // when bit 0x1 or 0x2 is set, since nothing is written to the views otherwise.
    boolean roleTextGone = true;
    int roleTextVisibility = View.VISIBLE;
    Drawable sexDrawable = null;
    boolean modelRoleNameNull = false;
    String stringFormatTitleMobile0 = null;
    String stringFormatTitleGeneration0 = null;
    String stringFormatTitleAddress0 = null;
    boolean modelSexZero = false;
    int sexImageVisibility = View.VISIBLE;
    String modelName = null;
    String modelRoleName = null;

    // A new model and a full rebind both recompute every value; there is no per-property tracking.
    if ((dirtyFlags & 0x3L) != 0) {
        java.lang.Integer modelSex = null;
        String modelAddressStr = null;
        String modelMobilePhoneStr = null;
        String modelGenerationTextStr = null;

        // With a null model every getter is skipped, so all derived values start from null.
        if (model != null) {
          modelName = model.getName();
          modelRoleName = model.getRoleName();
          modelMobilePhoneStr = model.getMobilePhoneStr();
          modelSex = model.getSex();
          modelGenerationTextStr = model.getGenerationTextStr();
          modelAddressStr = model.getAddressStr();
        }

        modelRoleNameNull = modelRoleName == null;
        // Each label is a fixed prefix joined to the model's preformatted string; Java appends a
        // null string as the text null.
        stringFormatTitleMobile0 = "号码 " + modelMobilePhoneStr;
        // safeUnbox turns a null sex into 0, so modelSexZero below is also true for a missing sex;
        // that case is covered separately because a null sex hides the icon.
        int modelSexUnboxed = ViewDataBinding.safeUnbox(modelSex);
        boolean modelSexNull = modelSex == null;
        stringFormatTitleGeneration0 = "世系 " + modelGenerationTextStr;
        stringFormatTitleAddress0 = "地区 " + modelAddressStr;
      if((dirtyFlags & 0x3L) != 0) {
        // 0x80 marks a null role name and 0x40 a non-null one; only the 0x40 case goes on to the
        // empty-string test.
        if(modelRoleNameNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelSexNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // Example: sex 0 sets 0x200 and selects the man flag, and sex 1 or any other nonzero value
        // sets 0x100 and selects the woman flag. A null sex unboxes to 0 and sets 0x200, but its
        // icon is GONE.
        modelSexZero = modelSexUnboxed == 0;
        sexImageVisibility = modelSexNull ? View.GONE : View.VISIBLE;
        if((dirtyFlags & 0x3L) != 0) {
          if(modelSexZero) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
    }
    // Each drawable is looked up only when its branch bit was set in this pass, so only the chosen
    // icon costs a resource load.
    Drawable womanFlagDrawable = (dirtyFlags & 0x100L) != 0
        ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_woman_flag) : null;
    Drawable manFlagDrawable = (dirtyFlags & 0x200L) != 0
        ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_man_flag) : null;
    // Example: a role of "" hides the role text, a non-empty role shows it, and a null role keeps
    // roleTextGone at its default of true.
    boolean modelRoleNameEmpty = (dirtyFlags & 0x40L) != 0 && "".equals(modelRoleName);
    if ((dirtyFlags & 0x3L) != 0) {
        if (!modelRoleNameNull) {
          roleTextGone = modelRoleNameEmpty;
        }
        // manFlagDrawable is non-null only with 0x200 and womanFlagDrawable only with 0x100, so
        // this selects whichever one was loaded.
        sexDrawable = modelSexZero ? manFlagDrawable : womanFlagDrawable;
        if((dirtyFlags & 0x3L) != 0) {
          if(roleTextGone) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
        // GONE rather than INVISIBLE removes the empty role view's space from the row layout.
        if (roleTextGone) {
          roleTextVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Every bound view is written in the same block, so a model with missing values still
      // overwrites the text left from a previous model.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringFormatTitleAddress0);
        this.roleText.setVisibility(roleTextVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, modelRoleName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generationText, stringFormatTitleGeneration0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, stringFormatTitleMobile0);
        this.sexImage.setVisibility(sexImageVisibility);
        // A null drawable clears the image; with a null sex the view is already GONE.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexImage, sexDrawable);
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
    // Only BR.model is accepted; any other id returns false to tell the caller that the variable
    // does not belong to this layout.
    if (BR.model == variableId) {
      setModel((ManageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ManageModel Model) {
    // The model is stored before the dirty bit is set, so a pass that sees 0x1 also sees the new
    // model.
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Property observers are told of the change before the rebind is queued.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning the mask instead of ORing into it drops any leftover bits, and the full
      // recompute then starts from bit 0x2.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ItemCouncilMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 is addressText, 3 roleText, 5 generationText, 1 nameText, 4 mobileText and 2
    // sexImage; 7 to 9 come from viewIdMap.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[9]
      );
    // The tags on bound views served only to locate them during mapping, so they are cleared once
    // the views are captured.
    this.addressText.setTag(null);
    this.roleText.setTag(null);
    this.generationText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.mobileText.setTag(null);
    this.sexImage.setTag(null);
    setRootTag(root);
    // Forces a first full bind with bit 0x2, so the row is written even if setModel is never
    // called.
    invalidateAll();
  }
}
