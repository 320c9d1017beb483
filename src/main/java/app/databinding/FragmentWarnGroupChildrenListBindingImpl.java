/*
 * Binds the group-children list screen's header views and writes a title string into titleText.
 * The constructor fills an 11-slot array from the inflated tree, passes most views to the
 * superclass and then calls invalidateAll, so the first executeBindings pass writes the title even
 * if setTitle was never called. setTitle marks a dirty bit and requests a rebind. executeBindings
 * takes and clears the shared mDirtyFlags under the lock and applies only what the taken bits
 * cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.LayoutEmptyBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentWarnGroupChildrenListBindingImpl extends FragmentWarnGroupChildrenListBinding  {

    /**
     * No included layouts are registered, so the empty view in slot 3 is wrapped by hand in the
     * constructor instead.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are left for the views
        // found by tag (root, title and header layout).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.header_linear, 4);
        sViewsWithIds.put(R.id.time_linear, 5);
        sViewsWithIds.put(R.id.time_text_view, 6);
        sViewsWithIds.put(R.id.state_linear, 7);
        sViewsWithIds.put(R.id.down_image_view, 8);
        sViewsWithIds.put(R.id.refresh_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    @NonNull
    public final LinearLayout rootLinear;
    @NonNull
    public final TextView titleText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, the
     * initial-binding bit.
     */
    public long mDirtyFlags = -1L;
    public FragmentWarnGroupChildrenListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] is null when no view with that id exists in the tree, so LayoutEmptyBinding.bind
     * is only called for a present view.
     */
    public FragmentWarnGroupChildrenListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
        , ((bindings[3]) != null) ? LayoutEmptyBinding.bind((View) bindings[3]) : null
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tag slots free
        // for other uses.
        this.headerLayout.setTag(null);
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 asks for the first full pass; 0x2 is the title bit.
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
        // Unknown ids return false; a value of the wrong type for a known id fails at the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing keeps bits that other calls set and that have not yet been applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // 0x6 covers the title bit (0x2) and the initial bit (0x4), so the text is written on the
        // first pass and after each setTitle.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
