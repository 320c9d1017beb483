/*
 * Binds an observable BookModel.Menu to a page made of a NestedScrollView root, a title TextView
 * and a MyWebView found by its id. setMenu registers the menu as local field 0 so that later
 * notifications from it arrive in onFieldChange. It then stores the menu, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks 0x2. executeBindings snapshots and clears the flags
 * and sets the title text for either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_common.widget.MyWebView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

import app.util.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuPageBindingImpl extends MenuPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the web view is found by id, in slot 2; slots 0 and 1 are filled from binding tags.
        sViewsWithIds.put(R.id.web, 2);
    }
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;

    public long mDirtyFlags = -1L;

    public MenuPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MenuPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here reserves the single observed local field that setMenu registers at index 0.
        super(bindingComponent, root, 1
                , (MyWebView) bindings[2]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (CodeTable.item == variableId) {
            setMenu((BookModel.Menu) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setMenu(@Nullable BookModel.Menu menu) {
        // Registering first replaces the listener of any earlier menu, so only changes to the
        // current menu trigger rebinds. A null menu leaves nothing registered.
        updateRegistration(0, menu);
        this.mMenu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

    public final boolean onMenuChanged(BookModel.Menu menu, int fieldId) {
        // Only a whole-object change notification marks the title dirty. Notifications for
        // specific field ids return false and cause no rebind.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onMenuChanged((BookModel.Menu) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BookModel.Menu menu = this.mMenu;

        String menuTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null menu, menuTitle stays null and the text view receives null.
            if (menu != null) {
                // read Menu.title
                menuTitle = menu.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, menuTitle);
        }
    }

}
