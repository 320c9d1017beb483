/*
 * Binds a layout with a title bar, an EditText, two ConstraintLayout rows each holding an
 * ImageView and a RadioButton, and a MaterialButton. Only the title bar gets bound values.
 * invalidateAll, called from the constructor, sets dirty bit 0x1, and executeBindings then gives
 * the title bar the back icon and a fixed caption. With no variables, only invalidateAll can
 * schedule that bind again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class RechargeBinding extends WalletIntoBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // These eight views are found by id at slots 2 to 9. Slot 0 is the root and slot 1 is the
        // tagged title bar.
        viewsWithIds.put(R.id.et, 2);
        viewsWithIds.put(R.id.conWx, 3);
        viewsWithIds.put(R.id.img, 4);
        viewsWithIds.put(R.id.rbWx, 5);
        viewsWithIds.put(R.id.conZFB, 6);
        viewsWithIds.put(R.id.img1, 7);
        viewsWithIds.put(R.id.rbAl, 8);
        viewsWithIds.put(R.id.btnSubmit, 9);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public RechargeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Count 10 sizes the bindings array for slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public RechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so the slot indexes jump around. Swapping
        // two would hand the parent the wrong view or fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
            (android.widget.EditText) bindings[2],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[7],
            (android.widget.RadioButton) bindings[8],
            (android.widget.RadioButton) bindings[5],
            (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and the title bar are the two tagged views, so only their mapping tags are
        // cleared.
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
            // Copying and resetting under the lock keeps an invalidateAll from another thread from
            // being wiped between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleIconResId = 0;
        // Example: right after construction the flags are 0x1. The test passes, and the back icon
        // id and the caption reach the title bar.
        if ((dirtyFlags & 0x1L) != 0) {
            titleIconResId = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every bindViews argument after the caption is null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleIconResId, "充值", null, false, null, null, null, null, null, null);
        }
    }
}
