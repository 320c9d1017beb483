/*
 * Binds a layout made of a root LinearLayout, two EditTexts, a FrameLayout and a TitleView, and it
 * has no binding variables. The constructor maps the views, clears their tags and calls
 * invalidateAll, which sets the single dirty bit 0x1 and requests a rebind. executeBindings clears
 * the flags and, when that bit was set, configures the title view with the back icon, the bindId
 * string and a fixed text. No setter or observed field sets the bit, so only invalidateAll makes
 * the title be re-applied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_main.R;

public class EditAddressBinding extends SuggestionSameNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id land at these indices of the array that mapBindings fills. Indices 0
        // and 1 are left for the tagged root and title view, which makes up the 5 slots requested
        // in the first constructor.
        sViewsWithIds.put(R.id.etAddress, 2);
        sViewsWithIds.put(R.id.etPName, 3);
        sViewsWithIds.put(R.id.fragment, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public EditAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, and each cast must
        // match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x1 is the only bit this binding
                // tests, so invalidation marks exactly the title refresh.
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
            // The flags are copied and zeroed inside the lock, so an invalidation that arrives
            // during binding raises a new request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int androidxAppcompatValueDrawableWindowActionBg = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                    // read @mipmap/ic_back
                    androidxAppcompatValueDrawableWindowActionBg = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The title bar gets the back icon, the bindId resource string, false and a fixed
            // literal in the sixth position, and all remaining arguments are null.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, androidxAppcompatValueDrawableWindowActionBg, this.titleView.getResources().getString(R.string.bindId), null, false, "创建", null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
