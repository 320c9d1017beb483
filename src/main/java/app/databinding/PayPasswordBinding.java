/*
 * Binds a pay-password setup screen whose one bound view is the title bar, which gets the back
 * icon and a fixed title. The two split input fields, the label and the button are passed to the
 * parent constructor by slot and receive no bound values here. With no variables or observed
 * fields, the only dirty bit is the all bit set by invalidateAll. The title bar is therefore
 * written on the first pass and again only after another invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public class PayPasswordBinding extends SetPayPassInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 5; the root at slot 0 and the title bar at slot 1 are found by tag,
        // and the constructor casts follow these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.reinput, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public PayPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indices 0 to 5, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PayPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.king.view.splitedittext.SplitEditText) bindings[3]
            , (com.king.view.splitedittext.SplitEditText) bindings[4]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags from the two views located by tag before the first bind.
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, because 0x1 already covers every binding here.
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
            // Accepts any id and stores nothing, so no setter ever marks this binding dirty.
            return true;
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
        int codeNullableInt0 = 0;

        // The icon is looked up only when the all bit is set, the same condition as the bind
        // below, so it is never passed as 0.
        if ((dirtyFlags & 0x1L) != 0) {
                codeNullableInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {

        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, codeNullableInt0, "设置支付密码", null, false, null, null, null, null, null, null);
        }
    }
    // Dirty bits: 0x1 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
