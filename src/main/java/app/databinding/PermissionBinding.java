/*
 * Binds a permission settings screen: three LinearLayout rows, each with its text views, under a
 * title bar. The constructor maps eleven views and hands them to the parent binding. It then
 * clears the tags on the root and title and invalidates. The only data bound is the title bar,
 * drawn when bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PermissionBinding extends FragmentGenPermissionSettingBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 hold the tagged root and title view; the nine id-mapped views fill slots 2
        // to 10, which makes the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBaseInfo, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tvBaseInfo, 4);
        sViewsWithIds.put(R.id.btnIntroduce, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tvIntroduce, 7);
        sViewsWithIds.put(R.id.btnDeed, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tvDeed, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields; each cast must match the view type in
        // the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single bit that executeBindings tests.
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
            // Accepts any id and stores nothing, because this binding has no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a rebind requested during this pass is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jmType2suppressLintCOMMONmipmapIc_back = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // read com.telsalix.app_bxy_common.R.mipmap.ic_back
                jmType2suppressLintCOMMONmipmapIc_back = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Example: right after construction, dirtyFlags is 0x1, so the title bar gets the back
        // icon and the fixed title; a later call with nothing invalidated finds 0 and does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // titleView region process

            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, jmType2suppressLintCOMMONmipmapIc_back, "权限管理", null, false, null, null, null, null, null, null);
        }
    }
    // bits of the bindings that still have to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
