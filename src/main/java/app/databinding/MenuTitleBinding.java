/*
 * Two-way binds the title of a BookModel.Menu to an EditText inside a root LinearLayout. setMenu
 * registers the menu as observable slot 0, marks dirty bit 0x1 and requests a rebind; a
 * notification on that menu carrying the all-properties id marks the same bit. executeBindings
 * copies the menu's title into the field when the menu bit or the invalidate-all bit 0x2 is set.
 * It installs titleCallback as the text watcher only under 0x2. Each edit then runs titleCallback,
 * which writes the new text back through menu.setTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.BookModel;
import com.telsalix.app_bxy_main.CodeTable;

public class MenuTitleBinding extends BookOrPxBinding  {
    
    

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Reverse direction of the binding: reads the field's current text and stores it as the menu
     * title.
     */
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            BookModel.Menu menu = MenuTitleBinding.this.mMenu;
            boolean menuJavaLangObjectNull = false;



            menuJavaLangObjectNull = (menu) != (null);
            // Writes only when a menu is bound; with no menu the typed text is dropped.
            if (menuJavaLangObjectNull) {

                menu.setTitle(textString);
            }
        }
    };

    public MenuTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped into two slots: 0 is the root layout and 1 is the EditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MenuTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the menu.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass also attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is rejected with false.
        if (CodeTable.menu == variableId) {
            setMenu((BookModel.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable BookModel.Menu Menu) {
        // Moves observation from the previous menu to this one, so only the current menu's changes
        // mark the binding dirty.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.menu);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMenuChanged((BookModel.Menu) object, fieldId);
        }
        return false;
    }
    public final boolean onMenuChanged(BookModel.Menu Menu, int fieldId) {
        // Any other field id returns false without marking the binding dirty.
        if (fieldId == CodeTable.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means changes made during this pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTitle = null;
        BookModel.Menu menu = this.mMenu;

        boolean dirtyFlagsAndX3 = false;



        dirtyFlagsAndX3 = (dirtyFlags & 0x3L) != 0;
        if (dirtyFlagsAndX3) {




                // A null menu leaves menuTitle null, which clears the field.
                if (menu != null) {
                    // read menu.title
                    menuTitle = menu.getTitle();
                }
        }
        if (dirtyFlagsAndX3) {

            // The library adapter leaves the view alone when the text is already the same, so the
            // echo of a user edit does not reset the cursor or loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, menuTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on invalidate-all, so it happens once after construction rather than
            // on each menu change; the nulls mean there are no before, on or after callbacks
            // besides the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, titleCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
