/*
 * Binds a password-change code screen whose only dynamic value is the title bar text, held in
 * mCode. setVariable routes the id named title to setCode, which stores the string, ORs in bit 0x1
 * and requests a rebind. executeBindings then pushes the back icon and that string to the title
 * bar. The other views are passed to the parent by slot and receive no bound values here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class FragmentModifyPassSendCodeBindingImpl extends FragmentModifyPassSendCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views mapped by id occupy slots 2 to 5; slot 0 is the root and slot 1 is the title bar,
        // both found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPhone, 2);
        sViewsWithIds.put(R.id.code_edit_text, 3);
        sViewsWithIds.put(R.id.tvGetCode, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public FragmentModifyPassSendCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentModifyPassSendCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all bit and mask 0x3 includes it, so the first pass sets the title bar
            // even if setCode was never called; in that case the text is null.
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
        // The variable id named title is the one that fills mCode; no other id is accepted.
        if (BR.title == variableId) {
            setCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the title id, the same id that setVariable uses for this value.
        notifyPropertyChanged(BR.title);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = this.mCode;
        int codeNullableInt0 = 0;

        // Example: after setCode with a new string the flags are 0x1. Because 0x1 & 0x3 is
        // nonzero, the icon and the text are applied again together.
        if ((dirtyFlags & 0x3L) != 0) {
                codeNullableInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call passes the back icon along with the text, so both are rewritten even when
            // only the text changed.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, codeNullableInt0, code, null, false, null, null, null, null, null, null);
        }
    }
    // Dirty bits: 0x1 code, 0x2 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
