/*
 * Binds a phone-change screen whose only bound values are constants: a back icon and a fixed title
 * on the title bar, and one font style on three text views. Construction maps the view tree into a
 * nine-slot array, hands the views to the parent constructor, clears their tags, then calls
 * invalidateAll so the first executeBindings pass applies everything once. There are no variables
 * or observed fields, so after that pass only another invalidateAll sets a dirty bit again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdapters;

import com.telsalix.app_bxy_main.R;

public class ChangePhoneBinding extends UserUpdatePhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_edit, 5);
        sViewsWithIds.put(R.id.new_phone_delete_image, 6);
        sViewsWithIds.put(R.id.code_edit, 7);
        sViewsWithIds.put(R.id.sure_button, 8);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public ChangePhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 to 8, which the casts in the next constructor index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChangePhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[8]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the mapping step used to find each bound view, so they do not stay on
        // the views after construction.
        this.phoneLabel.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tipText.setTag(null);
        this.titleView.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 already stands for every binding on this
            // screen.
            mDirtyFlags = 0x1L;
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
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int codeNullableInt0 = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                // The icon is resolved under the same all bit as the calls below, so the title bar
                // never receives it as 0.
                codeNullableInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {

        BindingAdapters.setFontStyle(this.phoneLabel, null, true, null);
        BindingAdapters.setFontStyle(this.tipText, null, true, null);
        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, codeNullableInt0, "更改号码", null, false, null, null, null, null, null, null);
        BindingAdapters.setFontStyle(this.hintText, null, true, null);
        }
    }
    // Dirty bits: 0x1 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
