/*
 * Drives a list screen's visibility and empty-state text from two variables, a count and a
 * selected flag. setCount sets dirty bit 0x1 and setSelected sets 0x2, and each requests a rebind.
 * invalidateAll sets 0x4, which both update masks (0x5 and 0x6) include. executeBindings makes
 * exactly one of the scroll view and recycler view visible depending on whether count is zero. It
 * also shows or hides the card and picks one of two hint strings from selected. Null inputs unbox
 * as 0 and false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class MemoryListBinding extends PersonMemoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, at index 5. Indices 0 to 4 come from tagged
        // views, which matches the six slots requested.
        sViewsWithIds.put(R.id.refresh, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView emptyHintView;

    public MemoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MemoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.cardView.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyHintView = (android.widget.TextView) bindings[2];
        this.emptyHintView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to both the 0x5 count mask and the 0x6 selected mask, so
                // invalidation recomputes every view.
                mDirtyFlags = 0x4L;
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
        // Any id other than the two declared variables returns false and stores nothing.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Bit 0x1 only triggers the count block, so setting the count leaves the card and hint
        // text as they were.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Bit 0x2 only triggers the selected block, which covers the card visibility and the hint
        // text.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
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
            // Copying and zeroing the flags under the lock keeps a setter call made during binding
            // from being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.mCount;
        java.lang.Boolean selected = this.mSelected;

        boolean countEqual0 = false;
        int countEqual07240 = 0;
        int countEqual0ViewVISIBLEViewGONE = 0;
        java.lang.String selectedIsSelectedTAINGHUIShou = null;
        java.lang.Boolean selectedJavaLangObjectNull = false;
        boolean selectedBooleanSelectedVISIBLEViewGONE = false;
        int selectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null count into 0, so an unset count counts as empty. For
                // example, count null gives countEqual0 true, scrollView VISIBLE and recyclerView
                // GONE.
                countEqual0 = androidx.databinding.ViewDataBinding.safeUnbox(count) == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(countEqual0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read count == 0 ? View.VISIBLE : View.GONE
                countEqual0ViewVISIBLEViewGONE = ((countEqual0) ? (0x0) : (0x8));
                // read count == 0 ? View.GONE : View.VISIBLE
                countEqual07240 = ((countEqual0) ? (0x8) : (0x0));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A non-null selected overwrites the false default, so null ends up unboxed as
                // false.
                if (selected != null) {
                    // read selected
                    selectedJavaLangObjectNull = selected;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                selectedBooleanSelectedVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(selectedJavaLangObjectNull);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBooleanSelectedVISIBLEViewGONE) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? "还没有回忆，快去创建吧，给子孙留下珍贵的回忆！" : "ta还没有写回忆哦"
                selectedIsSelectedTAINGHUIShou = ((selectedBooleanSelectedVISIBLEViewGONE) ? ("还没有回忆，快去创建吧，给子孙留下珍贵的回忆！") : ("ta还没有写回忆哦"));
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selectedBooleanSelectedVISIBLEViewGONE) ? (0x0) : (0x8));
        }
        // Views are updated only for inputs that changed, so a setSelected call alone leaves
        // scrollView and recyclerView as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setVisibility(selectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHintView, selectedIsSelectedTAINGHUIShou);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.scrollView.setVisibility(countEqual0ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(countEqual07240);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
