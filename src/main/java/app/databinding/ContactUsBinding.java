/*
 * Binds a contact or help screen: a five-slot view array from mapBindings supplies the root, the
 * title bar and three id-mapped views to the superclass. The only bound values are the back icon
 * and a title string read from resources. Both are applied when executeBindings consumes the
 * single dirty bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class ContactUsBinding extends FragmentPlanHelpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 come from ids; slots 0 and 1, the root and the title bar, are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcy, 2);
        sViewsWithIds.put(R.id.btnPhone, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Overwritten with 1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public ContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (RecyclerView) bindings[2],
                (TitleView) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Stores nothing and reports any id as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a bit raised during the bind waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleViewImageResource0 = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            titleViewImageResource0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The title string is looked up through the title bar's own resources at bind time, so
            // it follows the current configuration.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewImageResource0,
                    this.titleView.getResources().getString(R.string.use_help), null, false, null, null, null, null,
                    null, null);
        }
    }
}
