/*
 * Shows one permission in a row: its name, an info text and a check box whose state follows the
 * permission's status. setPermission stores the model, sets dirty bit 1 and requests a rebind.
 * executeBindings later copies the name, info and checked state into the views when bit 1, or the
 * invalidate bit 2, is set. The flags are read and written while synchronized on this binding, and
 * the view updates run outside that lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.GenManagerPermissionModel;
import com.telsalix.app_bxy_main.CodeTable;

public class PermissionItemBinding
  extends GenManagerPermissionBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIds = null;
  /**
   * Bit 1 means the permission changed and bit 2 means a full refresh; the constructor's
   * invalidateAll replaces the initial -1 with 2.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final RelativeLayout permissionLayout;
  
  public PermissionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Four entries with no id map: index 0 is the root RelativeLayout, then the name, the info and
    // the check box, as the constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  
  public PermissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (CheckBox)bindings[3]);
    // Each mapped view's tag is cleared once the view is stored.
    this.checkBox.setTag(null);
    this.permissionLayout = ((RelativeLayout)bindings[0]);
    this.permissionLayout.setTag(null);
    this.nameText = ((TextView)bindings[1]);
    this.nameText.setTag(null);
    this.infoText = ((TextView)bindings[2]);
    this.infoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      // Copies and resets the flags under the lock, so a change that arrives during this update
      // sets a bit for the next rebind instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GenManagerPermissionModel.PermissionModel permission = this.mPermission;
    // Only bits 1 and 2 count; either one refreshes all three views.
    long changed = dirty & 0x3L;
    boolean checked = false;
    Integer status = null;
    String permissionName = null;
    String info;
    if (changed != 0L)
    {
      if (permission != null)
      {
        permissionName = permission.getPermissionName();
        info = permission.getInfo();
        status = permission.getStatus();
      }
      else
      {
        // With no permission, both texts become null and status stays null, which safeUnbox turns
        // into 0, so the box is unchecked.
        permissionName = null;
        info = null;
      }
      // a status of 1 means the permission is granted
      if (safeUnbox(status) == 1) {
        checked = true;
      }
    }
    else
    {
      info = null;
    }
    if (changed != 0L)
    {
      // Example: a status of 1 checks the box; a status of 0, any other value or a null permission
      // clears it.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
      TextViewBindingAdapter.setText(this.nameText, permissionName);
      TextViewBindingAdapter.setText(this.infoText, info);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setPermission(@Nullable GenManagerPermissionModel.PermissionModel permission)
  {
    this.mPermission = permission;
    synchronized (this)
    {
      // Bit 1 marks the permission as changed, so the next executeBindings refreshes the row.
      this.dirtyFlags |= 1L;
    }
    // Notifies observers of this property, using its CodeTable id, before the rebind is scheduled.
    notifyPropertyChanged(CodeTable.permission);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Only the permission variable is accepted; any other id returns false, telling the caller it
    // was not applied.
    if (CodeTable.permission == variableId)
    {
      setPermission((GenManagerPermissionModel.PermissionModel)variable);
      return true;
    }
    return false;
  }
}
