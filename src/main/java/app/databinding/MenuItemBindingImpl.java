/*
 * Fills an icon, a name and a divider from one menu-item model. setMenuItem, reached directly or
 * through setVariable, sets bit 0x1 in dirtyFlags and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, reads the model and writes all
 * three views when either bit was set. The constructor maps four views from the layout and calls
 * invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.MyMenuItemModel;
import com.telsalix.app_bxy_main.CodeTable;

public class MenuItemBindingImpl extends AdapterMyMenuBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
  sIncludes = null;
  sViewsWithIds = null;
}
  // views
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final View divider;
  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x2;
   * every write to it is inside synchronized(this).
   */
  public long dirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (CodeTable.menuItem == variableId) {
      setMenuItem((MyMenuItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenuItem(@Nullable MyMenuItemModel MenuItem) {
    // Stores the field, then sets the dirty bit, then sends the property notice, then calls
    // requestRebind, which schedules executeBindings to read the stored model.
    this.mMenuItem = MenuItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CodeTable.menuItem);
    super.requestRebind();
  }

  public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects four views into the array, indexed 0 to 3 as the other constructor
      // reads them.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared right after it is assigned to its field.
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        MyMenuItemModel menuItem = mMenuItem;
        String menuItemGetName = null;
        Drawable iconResourceUtilsGetDrawable = null;
        // 0 is View.VISIBLE, so the divider stays visible unless showLine turns out false.
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean menuItemGetShowLine;
            int menuItemGetRes;
            if (menuItem != null) {
                menuItemGetName = menuItem.getName();
                menuItemGetShowLine = menuItem.getShowLine();
                menuItemGetRes = menuItem.getRes();
            }
            else {
                // With no model the name stays null, ResourceUtils is asked for resource 0 and the
                // divider is hidden, since showLine defaults to false.
                menuItemGetRes = 0;
                menuItemGetShowLine = false;
            }
            if (menuItemGetShowLine) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // the divider is hidden when the item has no line
            if (!menuItemGetShowLine) {
                dividerVisibility = View.GONE;
            }
            iconResourceUtilsGetDrawable = ResourceUtils.getDrawable(menuItemGetRes);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both bits share the mask 0x3, so any model change rewrites all three views, even
            // when only one value differs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconResourceUtilsGetDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, menuItemGetName);
            this.divider.setVisibility(dividerVisibility);
        }
    }
}
