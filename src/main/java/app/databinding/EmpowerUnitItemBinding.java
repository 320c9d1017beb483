/*
 * Keeps one row's icon and container in step with an EmpowerUnitModel. setEmpowerUnit, or a change
 * notice from the model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and writes the views they cover. Bit 1 marks a
 * new or changed model and bit 2 comes from invalidateAll, so mask 3 means either one. Higher bits
 * are set during the pass only to decide which drawable gets loaded.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.book.EmpowerUnitModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import app.util.ToolsKt;

public class EmpowerUnitItemBinding extends ItemEmpowerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces this with 2,
     * so the first pass writes every bound view.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The two title and phone views carry no binding expression, so they get fixed slots 3 and
        // 4; slots 0 to 2 hold the root, icon and container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.phone_text_view, 4);
    }

    public EmpowerUnitItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public EmpowerUnitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setEmpowerUnit registers the
        // model in and onFieldChange answers for.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[4],
                (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmpowerUnitModel model = this.mEmpowerUnit;
        String phone = null;
        int phoneVisibility = 0;
        Drawable iconSelectedDrawable = null;
        Drawable icon = null;
        Drawable iconNomalDrawable = null;
        boolean selected = false;
        if ((dirtyFlags & 3) != 0) {

            // With no model, phone stays null and selected stays false, so the row gets the normal
            // icon.
            if (model != null) {
                // read empowerUnit.mobile
                phone = model.getMobile();
                // read empowerUnit.selected
                selected = model.isSelected();
            }
            if ((dirtyFlags & 3) != 0) {
                // Marks which of the two drawables to load below: bit 32 for ic_selected_4 when
                // selected, bit 16 for ic_normal_4 otherwise, so only one resource is fetched per
                // pass.
                if (selected) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }

            }

            // read empowerUnit.mobile is empty
            boolean phoneNull = ToolsKt.isEmptyText(phone);
            if ((dirtyFlags & 3) != 0) {
                if (phoneNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            //  if mobile is empty ? View.INVISIBLE : View.VISIBLE
            phoneVisibility = phoneNull ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 16) != 0) {
            // read com.telsalix.app_bxy_common.R.mipmap.ic_normal_4
            iconNomalDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_normal_4);
        }
        if ((dirtyFlags & 32) != 0) {
            // read com.telsalix.app_bxy_common.R.mipmap.ic_selected_4
            iconSelectedDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_selected_4);
        }

        if ((dirtyFlags & 3) != 0) {
            // read empowerUnit.selected ? ic_selected_4 : ic_normal_4
            icon = selected ? iconSelectedDrawable : iconNomalDrawable;
        }
        // Both views are written together whenever mask 3 matches, even if only one of the two
        // values changed.
        if ((dirtyFlags & 3) != 0) {
            // view.icon
            ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
            // view.container
            this.container.setVisibility(phoneVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone still passes every mask-3 check, so no view is
            // skipped.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onEmpowerUnitFieldChange((EmpowerUnitModel) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onEmpowerUnitFieldChange(EmpowerUnitModel EmpowerUnit, int fieldId) {
        // BR._all, or BR.selected that the unit sends when it is chosen, marks the model dirty.
        // A notification for any other property returns false and does not rebind.
        if (fieldId == BR._all || fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setEmpowerUnit((EmpowerUnitModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpowerUnit(@Nullable EmpowerUnitModel EmpowerUnit) {
        // Moves the slot-0 listener from the previous model to this one, so notices from a
        // replaced model no longer reach onEmpowerUnitFieldChange.
        updateRegistration(0, EmpowerUnit);
        this.mEmpowerUnit = EmpowerUnit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Asks for executeBindings to run, which then applies the bit set just above.
        super.requestRebind();
    }

}
