/*
 * Binds the red packet sending layout, passing ten of its eleven mapped views to the
 * FragmentGroupHbBinding superclass and keeping the root LinearLayout here. The layout has no
 * variables and observes no fields, so the title bar is the only bound view, controlled by dirty
 * bit 0x1. The constructor clears the tags of the root and title and then calls invalidateAll,
 * which sets the bit and requests a rebind. executeBindings consumes that bit and fills the title,
 * and nothing else sets the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class RedPacketSendBinding extends FragmentGroupHbBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a layout id to its slot in the bindings array; slots 0 and 1, the root
        // and the title, are not in this map, yet the constructor reads them from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHBType, 2);
        sViewsWithIds.put(R.id.tvHBTypeDesc, 3);
        sViewsWithIds.put(R.id.etCount, 4);
        sViewsWithIds.put(R.id.tvTotalPersions, 5);
        sViewsWithIds.put(R.id.tvFlagDesc, 6);
        sViewsWithIds.put(R.id.etMoney, 7);
        sViewsWithIds.put(R.id.etDesc, 8);
        sViewsWithIds.put(R.id.tvBig, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public RedPacketSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array as slots 0 to 10, one per view read in the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RedPacketSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so slot 10
        // (the button) comes first and slot 1 (the title) sixth.
        super(bindingComponent, root, 0, (MaterialButton) bindings[10], (EditText) bindings[4], (EditText) bindings[8], (EditText) bindings[7], (LinearLayout) bindings[2], (TitleView) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int titleViewIconRes1 = 0;

        synchronized (this) {
            // Reading and resetting under the lock means each dirty bit is consumed by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            titleViewIconRes1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both checks use the same bit, so the icon resource and title text are always bound
            // together.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewIconRes1, "发红包", null, false, null, null, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x1 rather than or-ing it in is enough, since no other bit is used
            // in this binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, yet every call is reported as handled and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no change event can arrive that needs a
        // rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
