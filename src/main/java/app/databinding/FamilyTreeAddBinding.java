/*
 * Binds the family-tree match screen. It maps thirteen view slots from the inflated tree and
 * passes eleven of them to the superclass. It sets a title bar once, and shows either a tip or a
 * footer depending on one string variable. Pending work is kept in mDirtyFlags: bit 0x1 means the
 * match text changed and 0x2 means everything must be rebound. setMatchText and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears the bits under the lock and
 * applies only the parts whose bits were set.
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

import app.util.ToolsKt;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class FamilyTreeAddBinding extends GenMatchFragmentBinding
 {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 to 12; slots 0 to 3 are the views that mapBindings finds by
     * their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The tip text whose visibility follows the match text.
     */
    @NonNull
    public final TextView mboundView2;

    // bindings that still have to be executed
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_linear, 4);
        sViewsWithIds.put(R.id.match_tip, 5);
        sViewsWithIds.put(R.id.name_edit_text, 6);
        sViewsWithIds.put(R.id.father_name_edit_text, 7);
        sViewsWithIds.put(R.id.area_text_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.add_body_linear, 10);
        sViewsWithIds.put(R.id.add_relation_linear, 11);
        sViewsWithIds.put(R.id.sure_button, 12);
    }
    public FamilyTreeAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 13 covers indices 0 to 12, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FamilyTreeAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        // Clears the tag mapBindings used to locate this view so it no longer carries binding
        // data.
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows them to the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x2 is needed: executeBindings tests the mask 0x3, so the match text is also
        // re-evaluated on a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the match-text id is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (CodeTable.matchText == variableId) {
            setMatchText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void setMatchText(@Nullable java.lang.String MatchText) {
        this.mMatchText = MatchText;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses keeps a change made
            // during a pass from being lost; it is picked up in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, separately from scheduling the view update
        // below.
        notifyPropertyChanged(CodeTable.matchText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock and working on the local copy lets setters run again while
            // views are updated.
            mDirtyFlags = 0;
        }
        java.lang.String matchText = this.mMatchText;
        boolean matchTextIsEmpty = false;
        int tipVisibility = 0;
        int footerVisibility = 0;
        int backIcon = 0;

        // Either bit 0x1 (new text) or 0x2 (full rebind) requires the emptiness check.
        if ((dirtyFlags & 0x3L) != 0) {
            matchTextIsEmpty = ToolsKt.isEmptyText(matchText);
        if((dirtyFlags & 0x3L) != 0) {
                if(matchTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
        }

            // without match text the tip is shown and the footer is hidden
            tipVisibility = ((matchTextIsEmpty) ? (0) : (4));
            // With isEmptyText true the tip is 0 (VISIBLE) and the footer 8 (GONE, no space
            // taken); with false the tip is 4 (INVISIBLE, keeps its space) and the footer 0.
            footerVisibility = ((matchTextIsEmpty) ? (8) : (0));
        }
        // The back icon is a constant, so it is resolved only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Both visibilities are written only when they were recomputed above; otherwise the views
        // keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
            this.mboundView2.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Sets the title bar once per full rebind, using the back icon, a fixed title, and a
            // fixed action label; every other slot is null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.title, backIcon, "匹配族谱", null, false, "创建", null, null, null, null, null);
        }
    }
}
