/*
 * Captures eleven views of a layout that has no bound expressions and hands them to the
 * PointBinding constructor. Callers get typed view fields but no variables to set. The ten line,
 * text and container views are found by id through sViewsWithIds, and the root in slot 0 through
 * its tag. Binding passes do nothing beyond clearing the dirty flags, which lets
 * hasPendingBindings report false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public class PageLinesBinding extends PointBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lineLeft, 1);
        sViewsWithIds.put(R.id.lineTopCenter, 2);
        sViewsWithIds.put(R.id.lineRight, 3);
        sViewsWithIds.put(R.id.lineTop, 4);
        sViewsWithIds.put(R.id.tvP, 5);
        sViewsWithIds.put(R.id.vP, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.llS, 8);
        sViewsWithIds.put(R.id.tvPage, 9);
        sViewsWithIds.put(R.id.lineBottom, 10);
    }

    public PageLinesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Eleven slots: the root at 0, plus the ten ids that the static block maps to 1 through
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PageLinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the slots in a different order from their numbering.
        // Changing the layout's ids therefore means updating both the id map and this argument
        // list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
        );
            this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It stays set until executeBindings runs, so the
                // binding counts as pending until then.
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
        // layout has no bound expressions; only clear the flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
