/*
 * Binds a menu row: the menu's title goes into valueText, and labelText is visible only when a
 * Boolean selected flag is true. setMenu sets dirty bit 0x1 and setSelected sets bit 0x2, and each
 * then requests a rebind. executeBindings copies and clears the bits under the lock, then updates
 * only the views whose masks match: 0x5 for the title and 0x6 for the label. invalidateAll sets
 * 0x4, which both masks contain, so every view is reapplied. The constructor calls invalidateAll
 * once the views are mapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class AdapterMenuBinding2Impl extends AdapterMenuBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only img is found by id, into slot 3 of the bindings array; slots 0 to 2 are tagged
        // views that mapBindings finds by their tags.
        sViewsWithIds.put(R.id.img, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout root;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public AdapterMenuBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: index 0 is the root, 1 and 2 are the tagged text views, and 3 is
        // img.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a setter that runs while views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookModel.Menu menu = this.mMenu;

        java.lang.String menuTitle = null;
        java.lang.Boolean selected = this.mSelected;
        int bxyBosticklabelVisibleBxyBosticklabelGone = 0;

        // Mask 0x5 covers menu changes (0x1) and full invalidation (0x4). A null menu leaves
        // menuTitle null, so the text view is given null.
        if((dirtyFlags & 0x5L) != 0) {



                if (menu != null) {
                    // read menu.title
                    menuTitle = menu.getTitle();
                }
        }
        // Mask 0x6 covers selected changes (0x2) and full invalidation (0x4).
        if((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(selected)
                boolean selectedSelected = false;
                // read selected
                selectedSelected = safeUnbox(selected);
                if((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset selected hides the
                    // label. For example, true gives 0 (View.VISIBLE), and false or null gives 8
                    // (View.GONE).
                    if(selectedSelected) {
                            // Bits 0x10 and 0x8 record which branch was taken. They are set only
                            // on the local copy, which this method does not read again.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                bxyBosticklabelVisibleBxyBosticklabelGone = ((selectedSelected) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelText.setVisibility(bxyBosticklabelVisibleBxyBosticklabelGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, menuTitle);
        }
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the menu that setMenu registers for observation.
                return onMenuChanged((BookModel.Menu) object, fieldId);
        }
        return false;
    }
    public final boolean onMenuChanged(BookModel.Menu menu, int fieldId) {
        // Only a whole-object notification (CodeTable._all) marks the menu dirty; a notice for any
        // other field id returns false and schedules nothing.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public  void setMenu(@Nullable BookModel.Menu Menu) {
        // Moves observation from the previous menu to this one, so its change notices arrive at
        // onFieldChange as local field 0.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.menu);
        super.requestRebind();
    }
    @Override
    public  void setSelected(@Nullable java.lang.Boolean Selected) {
        // selected is not registered for observation, so the label is refreshed only through this
        // setter or invalidateAll.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.selected);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the initial all-ones value with the
                // single full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and returns false.
        if (CodeTable.menu == variableId) {
            setMenu((BookModel.Menu) variable);
        }
        else if (CodeTable.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public AdapterMenuBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, which matches the single observed menu slot.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.root.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
