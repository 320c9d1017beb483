/*
 * Binds one RecordsItem row to a layout that has a name text, a date text and a divider. The views
 * get StringFormatter output and the item's selection state. Setters and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and writes the views only when bit 0x1 (item set) or 0x2 (full invalidation) is
 * present. No observer is registered on the item, so edits inside it show only after setItem or
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.core.HomeSelectType;
import com.telsalix.app_bxy_common.model.RecordsItem;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.StringFormatter;

public class ItemGenealogyBindingImpl extends ItemGenealogyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have an id but no bound expression, so mapBindings stores them at slots 5 and 4
    // of its six-slot array.
    sViewsWithIds.put(R.id.iv_genealogy, 5);
    sViewsWithIds.put(R.id.card, 4);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  public ItemGenealogyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemGenealogyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, which matches onFieldChange
    // returning false for every field.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so earlier bits are dropped; 0x2 alone still passes the 0x3
      // tests in executeBindings, so every view is written on the next pass.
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
    // Both ids route to setItem with an unchecked cast, so a value that is not a RecordsItem
    // throws ClassCastException.
    if (CodeTable.ITEM == variableId || com.telsalix.app_bxy_main.BR.record == variableId) { // HomeFragment binds its rows as record
      setItem((RecordsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RecordsItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.ITEM);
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
      // Copying and zeroing in one locked step means a setter that runs during the view writes
      // sets fresh bits and schedules another pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecordsItem item = mItem;
    int dividerVisibility = View.VISIBLE;
    Integer itemMemberNum = null;
    String memberCount = null;
    String surnameTitle;
    if ((dirtyFlags & 0x3L) != 0) {
      int unSelectFlag = HomeSelectType.UN_SELECT.getFlag();
      Integer itemSelect;
      if (item != null) {
        itemMemberNum = item.getMemberNum();
        itemSelect = item.getSelect();
      } else {
        itemSelect = null;
      }
      StringFormatter formatter = StringFormatter.INSTANCE;
      surnameTitle = formatter.formatSurnameTitle(item);
      memberCount = formatter.formatCount(itemMemberNum);
      // safeUnbox turns a null select into 0, so with a null item the divider is visible only if
      // the UN_SELECT flag is 0.
      boolean itemUnSelected = ViewDataBinding.safeUnbox(itemSelect) == unSelectFlag;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= itemUnSelected ? 0x8L : 0x4L;
      }
      // the divider is only shown for unselected items
      if (!itemUnSelected) {
        dividerVisibility = View.GONE;
      }
    } else {
      surnameTitle = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The member count string goes to nameText and the surname title to dateText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, surnameTitle);
      this.divider.setVisibility(dividerVisibility);
    }
  }

  // pending binding bits; -1 means everything is dirty
  public long mDirtyFlags = 0xffffffffffffffffL;
}
