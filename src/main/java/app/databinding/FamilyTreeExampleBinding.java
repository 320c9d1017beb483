/*
 * Binds a layout holding a PDF viewer and a title bar, and fills the title bar once with a back
 * icon and a fixed title string. The constructor maps the root's views into a three-slot array,
 * hands the PDF viewer (slot 2) and title bar (slot 1) to the parent, and keeps the root (slot 0).
 * It then calls invalidateAll, so the first executeBindings pass sees bit 0x1. With no variables
 * or observed fields, that single bit is the only dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class FamilyTreeExampleBinding extends PuwenPdfBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the PDF viewer is found by id; slot 2 here must match the cast in the
        // three-argument constructor.
        sViewsWithIds.put(R.id.pdfView, 2);
    }

    public FamilyTreeExampleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FamilyTreeExampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PDFView) bindings[2]
                , (TitleView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mRootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so a full invalidation always leaves exactly bit 0x1.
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backIcon = 0;
        java.lang.String followingObserveValue = null;

        if ((dirtyFlags & 0x1L) != 0) {
            backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            followingObserveValue = "家谱范例";
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the back icon and the title are supplied; every other title bar option is
            // passed as null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, backIcon, followingObserveValue, null, false, null, null, null, null, null, null);
        }
    }
}
