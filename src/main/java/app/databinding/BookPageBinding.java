/*
 * Binds a layout holding a page view, a side panel, a guide overlay and a fragment container. Its
 * only bound data are a title string and fixed empty-state text. setName stores the title and
 * marks bit 0x1, invalidateAll marks bit 0x2, and both ask for a rebind. executeBindings later
 * takes and clears the bits under the object's lock. The title view is rebound when either bit is
 * set, the empty group only when 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.book.page.view.CPageView;

public class BookPageBinding extends FragmentTreeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2. Any
     * non-zero value makes hasPendingBindings report true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout6;


    public BookPageBinding (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are filled: 3 to 11 through the id table below, and 0 to 2 (root, title
        // view, empty group) through their view tags, which the second constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mPageView, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.tvPdf, 5);
        sViewsWithIds.put(R.id.tvTaggleSide, 6);
        sViewsWithIds.put(R.id.llSide, 7);
        sViewsWithIds.put(R.id.imgCloseSide, 8);
        sViewsWithIds.put(R.id.fragment, 9);
        sViewsWithIds.put(R.id.rlGuid, 10);
        sViewsWithIds.put(R.id.llGuid, 11);
    }

    public BookPageBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
                , (EmptyGroup) bindings[2]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[7]
                , (CPageView) bindings[3]
                , (RelativeLayout) bindings[10]
                , (TitleView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                );


        this.emptyGroup.setTag(null);
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the name variable id is accepted; any other id returns false and changes nothing.
        if (CodeTable.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once, but the views update only when
        // executeBindings runs.
        notifyPropertyChanged(CodeTable.name);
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
            // Flags are copied and cleared in one locked step, so a setName that arrives during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Name = mName;
        int javaLangObjectNullableIntR = 0;

        // Mask 0x3 matches a name change or a full rebind. Example: after setName alone the flags
        // are 0x1. Then 0x1 & 0x3 is non-zero, so the title is rebound, while 0x1 & 0x2 is zero,
        // so the empty group is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                javaLangObjectNullableIntR = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The empty-state texts are constants, so they are applied only on a full rebind.
                com.telsalix.app_bxy_common.widget.EmptyGroup.bindEmpty(this.emptyGroup, null, "什么也没有"
                    , "去搜索看看", Boolean.FALSE
                    , null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // title view
                com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, javaLangObjectNullableIntR, Name
                    , null, false
                    , "编辑", null
                    , null, null
                    , null, ViewDataBinding.getColorFromResource(this.titleView, R.color.white));
        }
    }
}
