/*
 * Concrete data binding that shows one GenealogySearchMemberModel in a CardView. The member's
 * name, or a fixed fallback literal when it is empty, goes into two text views, and the avatar
 * gets a placeholder image. setMember and whole-object change notifications set bit 0x1 of
 * dirtyFlags, while invalidateAll sets bit 0x2. executeBindings takes and clears those flags under
 * the lock and updates only the views the bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GenealogySearchMemberBindingImpl extends GenInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This table lists views that have ids but no expressions, keyed to their slots in the bindings
   * array. Slots 4, 5 and 6 go to the parent constructor unchanged.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    sViewsWithIds.put(R.id.llSurname, 4);

    sViewsWithIds.put(R.id.tvMatchDegree, 5);

    sViewsWithIds.put(R.id.tvGoLook, 6);

  }


  @NonNull
  public final CardView cardRoot;


  @NonNull
  public final TextView nameText;


  /**
   * The value -1 lasts only until the constructor calls invalidateAll, which sets it to 2.
   */
  public long dirtyFlags = -1L;

  public GenealogySearchMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public GenealogySearchMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]

            , (android.widget.LinearLayout) bindings[4]

            , (android.widget.TextView) bindings[2]

            , (android.widget.TextView) bindings[6]

            , (android.widget.TextView) bindings[5]

            );

    // Clearing the tags removes the binding markers that mapBindings read to place these views in
    // the array.
    this.avatar.setTag(null);

    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);

    this.nameText = (android.widget.TextView) bindings[3];
    this.nameText.setTag(null);

    this.nameView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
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
    if (CodeTable.member == variableId) {
      setMember((GenealogySearchMemberModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMember(@Nullable GenealogySearchMemberModel Member) {
    // Slot 0 matches the single local field count passed to the parent. Registering the new model
    // replaces the listener on the previous one, so changes arrive through onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Member);
    this.mMember = Member;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.member);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel member = this.mMember;
    java.lang.String memberName = null;
    int memberAvatarCommonR = 0;
    java.lang.String memberNameSpanTextUtilsDefault = null;

    // Either bit 0x1 (member set) or bit 0x2 (invalidateAll) recomputes the name. On the first
    // pass after construction, flags are 2 and mMember is null, so a null name is passed to
    // defaultIfEmpty with the fallback literal.
    if ((dirtyFlags & 0x3L) != 0) {

        if (member != null) {
            // read member.getName()
            memberNameSpanTextUtilsDefault = member.getName();
        }


        // read SpanTextUtils.defaultIfEmpty(member.getName(), "暂无")
        memberName = com.telsalix.app_bxy_common.utils.SpanTextUtils.defaultIfEmpty(memberNameSpanTextUtilsDefault, "暂无");
    }
    // Only invalidateAll sets 0x2, so the placeholder avatar is bound on the first pass and after
    // invalidations, but not when only the member changes.
    if ((dirtyFlags & 0x2L) != 0) {

        // read R.mipmap.book4 of the common module
        memberAvatarCommonR = com.telsalix.app_bxy_common.R.mipmap.book4;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        PPImageView.bindImage(this.avatar, (java.lang.String) null, memberAvatarCommonR, false, 0, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, memberName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((GenealogySearchMemberModel) object, fieldId);
    }
    return false;
  }
  public final boolean onModelChanged(GenealogySearchMemberModel member, int fieldId) {
    // Only whole-object notifications (CodeTable.all) mark the member dirty. Any other property id
    // returns false and leaves the views untouched.
    if (fieldId == CodeTable.all) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
}
