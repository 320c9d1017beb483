/*
 * Binds a layout with a title bar, a LinearLayout row containing two TextViews, a PPImageView and
 * an ImageView, an EditText, one more TextView and a MaterialButton. Only the title bar gets bound
 * values. invalidateAll, called from the constructor, sets dirty bit 0x1, and executeBindings then
 * gives the title bar the back icon and a fixed caption. With no variables, only invalidateAll can
 * schedule that bind again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class WithdrawBinding extends TixianBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // These eight views are found by id at slots 2 to 9. Slot 0 is the root and slot 1 is the
        // tagged title bar.
        viewsWithIds.put(R.id.conChooseBank, 2);
        viewsWithIds.put(R.id.tv1, 3);
        viewsWithIds.put(R.id.imgBankIcon, 4);
        viewsWithIds.put(R.id.tvCardName, 5);
        viewsWithIds.put(R.id.imgNext, 6);
        viewsWithIds.put(R.id.et, 7);
        viewsWithIds.put(R.id.tvCanTiXian, 8);
        viewsWithIds.put(R.id.btnSubmit, 9);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public WithdrawBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Count 10 sizes the bindings array for slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order. For example, the
        // PPImageView comes from slot 4 and the EditText from slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.EditText) bindings[7],
            (com.telsalix.lib_common.widget.PPImageView) bindings[4],
            (android.widget.ImageView) bindings[6],
            (com.telsalix.app_bxy_common.widget.TitleView) bindings[1],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the title bar were tagged for mapping, so only their tags are cleared.
        this.titleView.setTag(null);
        setRootTag(root);
        // The first full pass fills the title bar. Until a pass runs it shows none of the bound
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and resetting under the lock keeps an invalidateAll from another thread from
            // being wiped between the read and the reset.
            this.dirtyFlags = 0;
        }
        int titleIconResId = 0;
        // 0x1 is the only bit this class ever sets, so both checks pass together or not at all.
        if ((dirtyFlags & 0x1L) != 0) {
            titleIconResId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every bindViews argument after the caption is null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleIconResId, "提现", null, false, null, null, null, null, null, null);
        }
    }
}
