/*
 * Binds a content editing screen to two inputs: a menu object that is observed for changes, and a
 * nullable Boolean that switches the screen between editable and read-only. Each setter stores its
 * value, ORs in its own dirty bit and requests a rebind. executeBindings then applies only the
 * view updates whose bits are set. The menu title feeds the plain text input, and the Boolean
 * drives clickability and focus of both editors plus the title bar's right-hand text. Menu changes
 * reported through the observable callback mark the same bit that setItem does.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class EditContentBinding extends FragmentPuWenContentEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the bottom button list is found by id, at slot 4; slots 0 to 3 come from tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomBtns, 4);
    }

    public EditContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the menu that setItem
        // registers.
        super(bindingComponent, root, 1
            , (com.telsalix.app_bxy_common.widget.rich.RichBottomBtnListView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.wasabeef.richeditor.RichEditor) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.inputEditText.setTag(null);
        this.editorCommands.setTag(null);
        this.richEdit.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all bit and is part of both masks tested in executeBindings, 0x5 and 0x6,
            // so the first pass applies every update.
            mDirtyFlags = 0x4L;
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
        // The menu id routes to setItem and the editable id to setIsShowDlg; any other id returns
        // false and changes nothing.
        if (BR.menu == variableId) {
            setItem((com.telsalix.app_bxy_common.model.MenuModel.Menu) variable);
        }
        else if (BR.editable == variableId) {
            setIsShowDlg((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_common.model.MenuModel.Menu Menu) {
        // Registers the new menu in observed slot 0, replacing any earlier registration, so its
        // later property notifications reach onFieldChange.
        updateRegistration(0, Menu);
        this.mItem = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }
    @Override
    public void setIsShowDlg(@Nullable Boolean Visible) {
        // The Boolean is not registered for observation, so a new value only arrives through this
        // setter.
        this.mIsShowDlg = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMenuChanged((com.telsalix.app_bxy_common.model.MenuModel.Menu) object, fieldId);
        }
        return false;
    }
    public final boolean onMenuChanged(com.telsalix.app_bxy_common.model.MenuModel.Menu Menu, int fieldId) {
        // Only a whole-object notification marks the menu dirty; a single-property notification
        // returns false and leaves the input text unchanged.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.MenuModel.Menu menu = mItem;
        java.lang.Boolean visible = this.mIsShowDlg;
        java.lang.String menuInputEditTextTitle = null;
        java.lang.String visibleBooleanStr4 = null;
        int codeNullableInt0 = 0;
        boolean visibleUnboxed = false;
        java.lang.String menuTitle2 = null;

        // 0x5 is the menu bit plus the all bit. A null menu leaves the title null, which then
        // clears the input's text.
        if ((dirtyFlags & 0x5L) != 0) {


                if (menu != null) {
                    menuTitle2 = menu.getTitle();
                }

                    menuInputEditTextTitle = menuTitle2;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                codeNullableInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // A null Boolean unboxes to false, so the screen stays read-only until true is set.
            visibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        // The 0x8 and 0x10 bits only record which branch was taken; nothing later in this method
        // reads them.
        if((dirtyFlags & 0x6L) != 0) {
            if(visibleUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // Example: setIsShowDlg(true) sets only 0x2. Because 0x2 & 0x6 is nonzero, this
                // branch runs and the title bar gets the non-empty text. Because 0x2 & 0x5 is
                // zero, the input's text is not rewritten.
                visibleBooleanStr4 = ((visibleUnboxed) ? ("发布") : (""));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clickable and enabled follow the same flag, so in read-only mode the input both
            // ignores taps and shows as disabled.
            this.inputEditText.setClickable(visibleUnboxed);
            this.inputEditText.setEnabled(visibleUnboxed);
            this.richEdit.setClickable(visibleUnboxed);
            this.richEdit.setFocusable(visibleUnboxed);
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, codeNullableInt0, "编辑内容", null, false, visibleBooleanStr4, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when the menu bit or the all bit is set, so toggling editability never
            // overwrites text the user has typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, menuInputEditTextTitle);
        }
    }
    // Dirty bits: 0x1 menu, 0x2 visible, 0x4 everything; 0x8/0x10 visible false/true
    public long mDirtyFlags = 0xffffffffffffffffL;
}
