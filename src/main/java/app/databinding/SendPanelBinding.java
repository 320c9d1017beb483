/*
 * Binds a list screen made of a SmartRefreshLayout around a RecyclerView, an empty-state TextView,
 * and a draggable send view with a body layout. The constructor maps six slots, passes five views
 * to the parent, clears the empty text's tag and calls invalidateAll, which sets flag 0x1. The
 * next executeBindings pass applies BindingAdapters.setFontStyle to the empty text once. Without
 * another invalidateAll, later passes do nothing.
 */
package app.databinding;

import android.view.View;

public class SendPanelBinding extends app.databinding.PersonDeedsBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 1, the empty text, has no id entry and is the only
        // view this class binds.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.refresh, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.recycleView, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.send_view, 4);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.send_body_view, 5);
    }

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public SendPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SendPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.telsalix.app_bxy_common.widget.DragView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font style depends on no variable, so it is applied only when flag 0x1 is set. For
        // example, 0x1 & 0x1 = 1 on the first pass, and the result is 0 afterwards.
        if ((dirtyFlags & 0x1L) != 0) {
            app.util.BindingAdapters.setFontStyle(this.emptyText, null, true, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
