/*
 * Binds a payment-item screen layout by mapping the root's views into fields, tracking pending
 * work in the bitmask mDirtyFlags and redrawing in executeBindings. Setters such as setEnabled set
 * a bit under the object lock and request a rebind. executeBindings later takes a snapshot of the
 * mask, clears it, and updates only the views whose inputs changed. A full invalidation (bit 4)
 * binds the title bar and also re-evaluates the icon, while bit 2 alone redraws only the icon. The
 * constructor calls invalidateAll so that the first pass fills every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class EvrotraPayBinding extends FragmentWarnPayBinding {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to slots 3 to 7 of the bindings
     * array; slots 0 to 2 hold the root, the title bar and the icon, which the constructor reads
     * directly.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.introduce_text_view, 4);
        sViewsWithIds.put(R.id.intro_linear, 5);
        sViewsWithIds.put(R.id.intro_text_view, 6);
        sViewsWithIds.put(R.id.sure_text_view, 7);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * Bit flags: 1 = item field changed, 2 = enabled changed, 4 = full invalidation; 0x8 and 0x10
     * are added only inside executeBindings to pick the icon. The field starts with every bit set,
     * but the constructor's invalidateAll replaces that with 4.
     */
    public long mDirtyFlags = -1L;

    public EvrotraPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array (indices 0 to 7), which the other
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Passing localFieldCount 1 to super reserves observable slot 0, which onFieldChange routes to
     * onItemChange. Each bound view's tag is cleared to remove the marker left by the layout, and
     * then setRootTag attaches this binding to the root.
     */
    public EvrotraPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.telsalix.app_bxy_common.widget.TitleView) bindings[1], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[7]);
        this.bar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so bits that setters raise during this
        // pass are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean enabled = this.mEnabled;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEnabled = null;
        int androidxDatabindingViewDataBindingSafeUnboxEnabled1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled2 = false;
        // Mask 6 is bit 2 or bit 4, so the icon is recomputed when enabled changes and on a full
        // invalidation.
        final long DIRTY_FLAG_2 = dirtyFlags & 6L;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEnabledAndroidGraphicsDrawableDrawableAppAnnotationNullableDrawableSelected = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEnabledAndroidGraphicsDrawableDrawableAppAnnotationNullableDrawableUnselected = null;
        // Only a full invalidation (bit 4) rebinds the title bar, because its inputs are
        // constants.
        final long DIRTY_FLAG_3 = dirtyFlags & 4L;

        // safeUnbox turns a null enabled into false, so an unset value selects the unselected
        // icon.
        if (DIRTY_FLAG_2 != 0) {
            // read enabled.safeUnbox()
            androidxDatabindingViewDataBindingSafeUnboxEnabled2 = ViewDataBinding.safeUnbox(enabled);
            if (DIRTY_FLAG_2 != 0) {
                // 0x10: selected icon needed, 0x8: unselected icon needed
                if (androidxDatabindingViewDataBindingSafeUnboxEnabled2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }
        if (DIRTY_FLAG_3 != 0) {
            // read the back icon of the title bar
            androidxDatabindingViewDataBindingSafeUnboxEnabled1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Each drawable is loaded only when its bit was set above, so a pass fetches at most one
        // icon. For example, setEnabled(true) leaves the mask at 2; the code adds 0x10, loads
        // ic_selected3 and sets it on iconImage, and the title bar is left untouched.
        if ((dirtyFlags & 0x10L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxEnabledAndroidGraphicsDrawableDrawableAppAnnotationNullableDrawableSelected = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_selected3);
        }
        if ((dirtyFlags & 8L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxEnabledAndroidGraphicsDrawableDrawableAppAnnotationNullableDrawableUnselected = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_un_selected3);
        }
        if (DIRTY_FLAG_2 != 0) {
            // read enabled.safeUnbox() ? selected icon : unselected icon
            androidxDatabindingViewDataBindingSafeUnboxEnabled = androidxDatabindingViewDataBindingSafeUnboxEnabled2 ? androidxDatabindingViewDataBindingSafeUnboxEnabledAndroidGraphicsDrawableDrawableAppAnnotationNullableDrawableSelected : androidxDatabindingViewDataBindingSafeUnboxEnabledAndroidGraphicsDrawableDrawableAppAnnotationNullableDrawableUnselected;
        }

        if ((DIRTY_FLAG_3) != 0) {
            // Binds the back icon and the fixed title string on the bar and leaves every other
            // argument null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, androidxDatabindingViewDataBindingSafeUnboxEnabled1, "叮嘱录", null, false, null, null, null, null, null, null);
        }
        if ((DIRTY_FLAG_2) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
    }

    /**
     * The mask is read under the same lock the setters use; any nonzero bit means executeBindings
     * still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The mask is assigned rather than OR-ed, so every pending bit is replaced by bit 4, which
     * both view masks in executeBindings include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns true only for the item and enabled ids; any other id changes nothing and returns
     * false. A value of the wrong type for a matched id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.item == variableId) {
            setPayItem((EvrotraPayItemModel) variable);
        } else if (CodeTable.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((EvrotraPayItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all field id sets bit 1 and reports the change as handled; any other field id
     * is ignored and returns false.
     */
    public final boolean onItemChange(EvrotraPayItemModel item, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The value is stored before the bit is set and the rebind requested, so the pass that follows
     * reads the new value.
     */
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(CodeTable.enabled);
        super.requestRebind();
    }

    @Override
    public void setPayItem(@Nullable EvrotraPayItemModel payItem) {
        this.mPayItem = payItem;
    }

}
