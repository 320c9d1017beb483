/*
 * Binds a line layout to an ItemInfo: the item's number goes as text into the title view and its
 * text goes into the value view. Setting the item through setVariable or setItem sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object's lock
 * and pushes both strings to the views. The dirty bit field is the state shared by the setter and
 * the binding pass, so it is only touched inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

import app.evrotra.model.ItemInfo;

public class ItemLineBinding extends MenuItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the line view is found by id, at slot 3. The constructor passes it as the middle View
    // argument, with slots 2 and 1 as the two TextViews.
    sViewsWithIds.put(R.id.line_view, 3);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  public ItemLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root layout at 0, the two text views at 1 and 2, and the line view at 3.
    this(bindingComponent, root, mapBindings(bindingComponent,  root, 4, sIncludes, sViewsWithIds));
  }

  public ItemLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[1]
        );
    this.titleView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask checked by executeBindings, so the first pass writes both
      // texts even before any item is set.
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
    // Only the item variable is accepted. Any other id leaves the item unchanged and returns
    // false.
    if (BR.item == variableId) {
      setItem((ItemInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ItemInfo item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      java.lang.String itemHString = null;
      int itemTitle = 0;
    java.lang.String stringValueOfItemHString = null;
    ItemInfo item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, the number stays 0 and the text stays null.
        if (item != null) {
          // read item.getText()
          itemHString = item.getText();
          // read item.getNumber()
          itemTitle = item.getNumber();
        }


        // read String.valueOf(item.getNumber())
        stringValueOfItemHString = java.lang.String.valueOf(itemTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The title view gets the number string and the value view gets the item text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringValueOfItemHString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemHString);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
