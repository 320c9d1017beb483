/*
 * Binds the add-friend screen layout, whose only dynamic work is configuring its TitleView with a
 * back icon and a string resource. The two-argument constructor maps the inflated views into a
 * four-slot array. It then delegates to the array constructor, which hands the edit text, frame
 * layout and title view to ContactSearchBinding and ends with invalidateAll. invalidateAll sets
 * the single dirty bit and requests a rebind, and executeBindings applies the title while that bit
 * is set. The layout has no variables or observed fields, so nothing else marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class AddFriendBinding extends ContactSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go into slots 2 and 3 of the bindings array; slots 0 and 1 are
        // the root and title view, which the library locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et, 2);
        sViewsWithIds.put(R.id.fragment, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // 0x1: rebind everything
    public long mDirtyFlags = -1L;

    public AddFriendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AddFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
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
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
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
        // Swapping the flags out under the same lock that invalidateAll uses means a request made
        // during this pass sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleViewLeftIcon = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                titleViewLeftIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewLeftIcon, this.titleView.getResources().getString(R.string.add_new_friend), null, false, null, null, null, null, null, null);
        }
    }
}
