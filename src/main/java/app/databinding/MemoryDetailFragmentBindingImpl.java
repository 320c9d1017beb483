/*
 * Binds the memory-detail screen: it maps twelve view slots and shows the title from an optional
 * MemoryDetailModel. mDirtyFlags uses bit 0x1 for a new model and 0x2 for a full rebind.
 * setMemoryDetail and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the bits, sets the title when either bit is set, and applies a fixed font style only on a
 * full rebind.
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

import app.util.BindingAdapters;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel;

public class MemoryDetailFragmentBindingImpl extends MemoryDetailFragmentBinding
 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    // bindings that still have to be executed
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are found by id; slots 0 to 2 are the root, the title text and the styled
        // text, found by binding tags.
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.back_image_view, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.more_image_view, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.recycleView, 9);
        sViewsWithIds.put(R.id.send_view, 10);
        sViewsWithIds.put(R.id.send_body_view, 11);
    }
    public MemoryDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MemoryDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.telsalix.app_bxy_common.widget.DragView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: the title is refreshed under the mask 0x3, which includes
                // the full-rebind bit.
                mDirtyFlags = 0x2L;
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
        // Only the memoryDetail id is accepted; any other id returns false.
        if (CodeTable.memoryDetail == variableId) {
            setMemoryDetail((com.telsalix.app_bxy_main.model.memory.MemoryDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMemoryDetail(@Nullable com.telsalix.app_bxy_main.model.memory.MemoryDetailModel MemoryDetail) {
        this.mMemoryDetail = MemoryDetail;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a model set during a pass is
            // applied in the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself before the view update is scheduled.
        notifyPropertyChanged(CodeTable.memoryDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemoryDetailModel memoryDetail = mMemoryDetail;
        java.lang.String memoryDetailTitleStr = null;

        // With a null model the title string stays null and is passed to the title view as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (memoryDetail != null) {
                    memoryDetailTitleStr = memoryDetail.getTitleStr();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font-style inputs are all constant, so the style is applied once per full rebind
            // rather than on each model change.
            BindingAdapters.setFontStyle(this.mboundView2, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a new model (0x1) or a full rebind (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, memoryDetailTitleStr);
        }
    }
}
