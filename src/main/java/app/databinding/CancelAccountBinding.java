/*
 * Binds a screen with phone and code fields and a delete button, where the only data binding is
 * the title bar: a back icon and a fixed title text. There are no variables or observed fields, so
 * a rebind happens only after invalidateAll, which the constructor calls. executeBindings then
 * takes and clears the single flag and configures the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class CancelAccountBinding extends FragmentDeleteMyselfBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The views found by id take slots 2 to 7 of the eight-slot array; slot 0 is the root and
        // slot 1 is the tagged title bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPass, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.llCode, 4);
        sViewsWithIds.put(R.id.etCode, 5);
        sViewsWithIds.put(R.id.tvGetCode, 6);
        sViewsWithIds.put(R.id.btnDelete, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // 0x1: rebind everything
    public long dirtyFlags = -1L;


    public CancelAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CancelAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button, two edit texts, two rows, the title bar and the code
        // text view from their slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // Nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleViewIvLeftInt0 = 0;

        // Both blocks test the same flag. On a full rebind the icon is resolved and then applied;
        // when the flag is clear, the title bar is left untouched.
        if ((dirtyFlags & 0x1L) != 0) {

                titleViewIvLeftInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Only the left icon and the fixed title are set; every other title bar argument is
            // null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewIvLeftInt0, "注销账号", null, false, null, null, null, null, null, null);
        }
    }
}
