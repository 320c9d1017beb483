/*
 * Binds a PDF viewing screen's layout: the views found by ViewDataBinding.mapBindings are cast
 * from a nine-slot array and handed to the superclass, and the only bound value is the back icon
 * on the title bar. Construction ends with invalidateAll, which sets the single dirty bit and
 * schedules a rebind. executeBindings later copies and clears that bit under the same lock and
 * pushes the icon into TitleView.bindViews. No variables or observable fields are accepted, so
 * after the first pass nothing becomes dirty again unless invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.CanDragFloatTextView;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.book.page.view.CPageView;

public class ActivityPdfBinding extends FragmentNewGenBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 2 to 8 of the bindings array; slot 0 (the root) and slot 1 (the
        // title bar) are found through their binding tags instead of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPdf, 2);
        sViewsWithIds.put(R.id.imgEdit, 3);
        sViewsWithIds.put(R.id.mPageView, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.tvPdf, 6);
        sViewsWithIds.put(R.id.tvTaggleSide, 7);
        sViewsWithIds.put(R.id.llParperShow, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPdfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 covers the root, the title bar and the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityPdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[8],
                (CPageView) bindings[4], (SeekBar) bindings[5], (TitleView) bindings[1], (TextView) bindings[6],
                (CanDragFloatTextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings matched on, so they are not left on the views.
        this.rootLayout.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, which reads and clears the flags under the same
        // monitor.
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
        // Stores nothing and reports every id as accepted.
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
            // Copying and zeroing under the lock means a bit raised by another thread after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleViewImageResource0 = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            titleViewImageResource0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Passes only the back icon; the title text and the remaining arguments are null or
            // false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewImageResource0, null, null, false, null, null, null, null, null, null);
        }
    }
}
