/*
 * Binds one genealogy search member model to a list item view. It fills the item's text fields
 * from the model's string getters, shows or hides the lock icon and sex badge, and picks a man or
 * woman flag icon. setMember and invalidateAll set a low dirty bit and request a rebind. The
 * framework later calls executeBindings, which snapshots and clears the bits under the object
 * lock, reads the model once and writes every view in one pass. Higher bits live only in that
 * local copy and record which branch each value took.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;
import app.util.ToolsKt;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel;

public class GenealogySearchMemberBinding extends ItemGenMatchLayoutBinding  {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps ids of views that have no binding expression to their slots in the array that mapBindings
   * fills. The constructor reads slots 0 to 9 for the bound views.
   */
  @androidx.annotation.Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a changed member and 0x2 a full invalidate. The starting -1 is replaced by 0x2
   * as soon as the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;
  @androidx.annotation.NonNull
  public final TextView pnameText;
  @androidx.annotation.NonNull
  public final TextView mnameText;
  @androidx.annotation.NonNull
  public final TextView gnameText;
  @androidx.annotation.NonNull
  public final TextView ancestorsText;
  @androidx.annotation.NonNull
  public final TextView genealogyNameText;

  static {
    viewsWithIds.put(R.id.real_card_view, 10);
    viewsWithIds.put(R.id.tip_card_view, 11);
    viewsWithIds.put(R.id.state_text_view, 12);
    viewsWithIds.put(R.id.one_linear, 13);
    viewsWithIds.put(R.id.two_linear, 14);
  }

  public GenealogySearchMemberBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The bindings array has 15 slots, 0 to 14, covering the constructor's reads and the ids in
    // viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a setMember that arrives during this pass sets a
    // fresh bit and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GenealogySearchMemberModel member = mMember;
    long memberDirty = dirtyFlags & 0x3L;
    String memberMname;
    String memberAncestors;
    String memberName;
    String memberGname;
    boolean memberMnameIsEmptyText;
    boolean memberAncestorsIsEmptyText;
    boolean memberSexIsMan;
    boolean memberGenealogyNameIsEmptyText;
    boolean memberNameIsEmptyText;
    boolean memberGnameIsEmptyText;
    int memberIsLockVisibilityInt;
    boolean memberPnameIsEmptyText;
    String memberPname;
    String memberGenealogyName;
    int memberSexVisibilityInt;
    if (memberDirty != 0L) {
      Integer memberSex;
      int memberIsLock;
      if (member != null) {
        memberMname = member.getMname();
        memberAncestors = member.getAncestors();
        memberPname = member.getPname();
        memberIsLock = member.isLock();
        memberSex = member.getSex();
        memberGenealogyName = member.getGenealogyName();
        memberName = member.getName();
        memberGname = member.getGname();
      } else {
        memberGname = null;
        // A null member is treated as unlocked with no sex, so the lock icon and sex badge are
        // hidden and every text falls back below.
        memberIsLock = 0;
        memberMname = null;
        memberAncestors = null;
        memberPname = null;
        memberSex = null;
        memberGenealogyName = null;
        memberName = null;
      }
      memberMnameIsEmptyText = ToolsKt.isEmptyText(memberMname);
      memberAncestorsIsEmptyText = ToolsKt.isEmptyText(memberAncestors);
      memberPnameIsEmptyText = ToolsKt.isEmptyText(memberPname);
      // Only the exact value 1 counts as locked; 0, 2 or any other number hides the lock icon.
      boolean memberLocked = memberIsLock == 1;
      // safeUnbox turns a null sex into 0, so both null and 0 fail the man test. The null case is
      // hidden separately through memberSexNull.
      int memberSexInt = ViewDataBinding.safeUnbox(memberSex);
      boolean memberSexNull = memberSex == null;
      memberGenealogyNameIsEmptyText = ToolsKt.isEmptyText(memberGenealogyName);
      memberNameIsEmptyText = ToolsKt.isEmptyText(memberName);
      memberGnameIsEmptyText = ToolsKt.isEmptyText(memberGname);
      // These bits go only into the local copy. Of them, only 0x40 and 0x80 are read back, when
      // the drawables are chosen.
      if (memberDirty != 0L) {
        dirtyFlags |= memberMnameIsEmptyText ? 0x2000L : 0x1000L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= memberAncestorsIsEmptyText ? 0x80000L : 0x40000L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= memberPnameIsEmptyText ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= memberLocked ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= memberSexNull ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= memberGenealogyNameIsEmptyText ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= memberNameIsEmptyText ? 0x20000L : 0x10000L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= memberGnameIsEmptyText ? 0x8000L : 0x4000L;
      }
      memberIsLockVisibilityInt = memberLocked ? View.VISIBLE : View.GONE;
      memberSexIsMan = memberSexInt == 1;
      memberSexVisibilityInt = memberSexNull ? View.GONE : View.VISIBLE;
      // Example: sex 1 sets 0x80, so only the man icon is loaded. Sex 2 or null sets 0x40 and
      // loads the woman icon, though with null the badge is gone anyway.
      if ((dirtyFlags & 0x3L) != 0L) {
        // 0x80 selects the man flag icon, 0x40 the woman flag icon
        if (memberSexIsMan) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    } else {
      // With neither low bit set, no view is written, so these defaults only satisfy definite
      // assignment.
      memberGname = null;
      memberIsLockVisibilityInt = 0;
      memberSexVisibilityInt = 0;
      memberPnameIsEmptyText = false;
      memberSexIsMan = false;
      memberMname = null;
      memberAncestors = null;
      memberPname = null;
      memberGenealogyNameIsEmptyText = false;
      memberGenealogyName = null;
      memberName = null;
      memberMnameIsEmptyText = false;
      memberAncestorsIsEmptyText = false;
      memberNameIsEmptyText = false;
      memberGnameIsEmptyText = false;
    }
    long textDirty = 3L & dirtyFlags;
    String memberAncestorsText;
    String memberNameText;
    if (textDirty != 0L) {
      // Empty values are shown with a placeholder text
      if (memberPnameIsEmptyText) {
        memberPname = "\u6682\u65e0";
      }
      if (memberGenealogyNameIsEmptyText) {
        memberGenealogyName = "\u6682\u65e0";
      }
      if (memberMnameIsEmptyText) {
        memberMname = "\u6682\u65e0";
      }
      if (memberGnameIsEmptyText) {
        memberGname = "\u6682\u65e0";
      }
      memberAncestorsText = memberAncestorsIsEmptyText ? "\u6682\u65e0" : memberAncestors;
      // An empty name shows as blank text, unlike the placeholder used for the other fields.
      memberNameText = memberNameIsEmptyText ? "" : memberName;
    } else {
      memberGname = null;
      memberAncestorsText = null;
      memberNameText = null;
      memberPname = null;
      memberGenealogyName = null;
      memberMname = null;
    }
    // Each drawable is fetched only when its bit is set, so one pass loads at most one of the two
    // icons.
    Drawable manDrawable = (0x80L & dirtyFlags) != 0L ? ResourceUtils.getDrawable(R.mipmap.icon_man_flag) : null;
    Drawable womanDrawable = (dirtyFlags & 0x40L) != 0L ? ResourceUtils.getDrawable(R.mipmap.icon_woman_flag) : null;
    Drawable sexDrawable = textDirty != 0L ? (memberSexIsMan ? manDrawable : womanDrawable) : null;
    if (textDirty != 0L) {
      this.lockTipImageView.setVisibility(memberIsLockVisibilityInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pnameText, memberPname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mnameText, memberMname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gnameText, memberGname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ancestorsText, memberAncestorsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genealogyNameText, memberGenealogyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberNameText);
      this.sexCardView.setVisibility(memberSexVisibilityInt);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexImageView, sexDrawable);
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
  public void setMember(@androidx.annotation.Nullable GenealogySearchMemberModel Member) {
    // Registers the model as observable local field 0, so its change events reach onFieldChange in
    // place of any earlier registration.
    updateRegistration(0, Member);
    this.mMember = Member;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced; either bit leads to the same
        // full rebind.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public final boolean onModelFieldChange(GenealogySearchMemberModel model, int fieldId) {
    // Only a whole-object change marks the binding dirty. A notice for a single property returns
    // false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the member registered in setMember. The constructor declares one local
    // field, so it is the only one.
    switch (localFieldId) {
        case 0 :
            return onModelFieldChange((GenealogySearchMemberModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller can look elsewhere. A non-model object passed with
    // BR.model fails the cast.
    if (BR.model == variableId) {
      setMember((GenealogySearchMemberModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public GenealogySearchMemberBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[9], (TextView) bindings[1], (LinearLayout) bindings[13],
        (LinearLayout) bindings[10], (CardView) bindings[2], (ImageView) bindings[3], (TextView) bindings[12],
        (View) bindings[11], (LinearLayout) bindings[14]);
    // Clears the tags the layout carried for binding lookup, leaving these views with null tags.
    this.lockTipImageView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pnameText = (TextView) bindings[4];
    this.pnameText.setTag(null);
    this.mnameText = (TextView) bindings[5];
    this.mnameText.setTag(null);
    this.gnameText = (TextView) bindings[6];
    this.gnameText.setTag(null);
    this.ancestorsText = (TextView) bindings[7];
    this.ancestorsText.setTag(null);
    this.genealogyNameText = (TextView) bindings[8];
    this.genealogyNameText.setTag(null);
    this.nameText.setTag(null);
    this.sexCardView.setTag(null);
    this.sexImageView.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll schedules the first full
    // pass.
    setRootTag(root);
    invalidateAll();
  }
}
