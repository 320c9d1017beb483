/*
 * Binds a bank-card screen layout whose only dynamic content is its title bar, which gets a back
 * icon and a constant title and never changes with data. The constructors let mapBindings collect
 * the layout's views into a four-slot array, hand three of them to the superclass and keep the
 * root, then mark the binding dirty. invalidateAll sets the single dirty bit and schedules a
 * rebind. executeBindings later takes and clears that bit under the lock and pushes the icon and
 * title into the title view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BankCardBinding extends FragmentBankCardBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are located by view id. Slots 0 and 1 (the root and the title view) are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.btnAddCard, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.fragment, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed while mapBindings runs, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ignores both arguments and reports success for any id, since executeBindings reads no
        // variable.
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
            // Reading and clearing the flags together under the lock means a change made during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mipmapIcIconBack = 0;

        if ((dirtyFlags & 0x1L) != 0) {


                // read @mipmap/ic_back
                mipmapIcIconBack = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, mipmapIcIconBack, "\u94f6\u884c\u5361", null, false, null, null, null, null, null, null);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
