/*
 * Concrete binding for the dynamic-detail screen layout. It locates fourteen views by id, among
 * them the header, comment view, refresh layout and the bottom bar controls, and passes them to
 * its superclass. It holds one observable slot: onFieldChange routes slot 0 to onDetailChange,
 * which marks dirty bit 0 on a whole-object change. The model set through setVariable is only
 * stored, and executeBindings writes no views and just clears the pending flags.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.ellario.app_circle.view.CircleItemView;
import com.ellario.app_circle.view.CommentView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ellario.app_circle.BR;

public class DynamicDetailBinding extends FragmentCircleDetailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 14 are all found by view id. Slot 0 is the root, found by its binding tag,
        // which is why only the root is untagged afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.tip, 5);
        sViewsWithIds.put(R.id.comment_view, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.bottom_edit, 8);
        sViewsWithIds.put(R.id.bottom_good_relative, 9);
        sViewsWithIds.put(R.id.bottom_good_tip, 10);
        sViewsWithIds.put(R.id.bottom_content_relative, 11);
        sViewsWithIds.put(R.id.bottom_content_tip, 12);
        sViewsWithIds.put(R.id.bottom_share_relative, 13);
        sViewsWithIds.put(R.id.share, 14);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // bit 0: observed model field changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public DynamicDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DynamicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves one observable-field slot in the base class, the slot that
        // case 0 of onFieldChange handles.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[11]
                , (ImageView) bindings[12]
                , (EditText) bindings[8]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[13]
                , (CommentView) bindings[6]
                , (CircleItemView) bindings[4]
                , (SmartRefreshLayout) bindings[2]
                , (ImageView) bindings[14]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the flags set to 2 and a pass scheduled, and that pass only clears the
        // flags.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // BR.detailModel is the one recognized id, and any other id returns false with nothing
        // stored.
        if (BR.detailModel == variableId) {
            setRecommendsModel((DynamicRecommendsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendsModel(@Nullable DynamicRecommendsModel RecommendsModel) {
        // Stores the model only: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mRecommendsModel = RecommendsModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, and the cast assumes the object registered there is a
        // DynamicRecommendsModel.
        switch (localFieldId) {
            case 0:
                return onDetailChange((DynamicRecommendsModel) object, fieldId);
        }
        return false;
    }

    /**
     * The boolean result tells the base class whether the change needs a rebind, so only a
     * whole-object change schedules one.
     */
    public final boolean onDetailChange(DynamicRecommendsModel detailModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true. A change to a single
        // field returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after a pass, even though no
        // view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
