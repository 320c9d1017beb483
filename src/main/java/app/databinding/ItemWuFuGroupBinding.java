/*
 * Fills a WuFu group card from one WuFuChildrenModel. setModel stores the model, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings reads the group name, count,
 * number text and background colour together whenever either bit is set, then writes all four to
 * the card and its three TextViews. The binding observes nothing, so a later change made inside
 * the same model object only reaches the views after setModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_common.model.wufu.WuFuChildrenModel;
import com.telsalix.app_bxy_main.CodeTable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWuFuGroupBinding extends ItemWufuChildrenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemWuFuGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the container RelativeLayout, 1 the CardView, and 2 to
        // 4 the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public ItemWuFuGroupBinding(DataBindingComponent bindingComponent, View _root,
                                   Object[] _views) {
        super(bindingComponent, _root, 0
                , (androidx.cardview.widget.CardView) _views[1]
                , (android.widget.TextView) _views[3]
                , (android.widget.RelativeLayout) _views[0]
                , (android.widget.TextView) _views[2]
                , (android.widget.TextView) _views[4]
        );
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings includes it, so it
            // rebinds every view just like setModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setModel(@Nullable WuFuChildrenModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.model);
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.model == variableId) {
            setModel((WuFuChildrenModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel call during this pass marks a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WuFuChildrenModel Model = this.mModel;
        // Model.groupName
        String ModelGroupName = null;
        // Model.count
        int ModelCount = 0;
        // Model.numberText
        String ModelNumberText = null;
        // Model.backGroundColor
        int ModelBackGroundColor = 0;
        // Model.count as text
        String ModelCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default. The card colour becomes 0, a
                // fully transparent ARGB value, titleView shows "0", and the other two texts are
                // set to null.
                if (Model != null) {
                    // read Model.groupName
                    ModelGroupName = Model.getGroupName();
                    // read Model.count
                    ModelCount = Model.getCount();
                    // read Model.numberText
                    ModelNumberText = Model.getNumberText();
                    // read Model.backGroundColor
                    ModelBackGroundColor = Model.getBackGroundColor();
                }
                // The string concatenation formats the int count, so a count of 12 shows as "12".
                // This runs even when the model is null.
                ModelCountText = "" + ModelCount;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // titleView shows the count, while subtitleView shows the group name.
            this.cardView.setCardBackgroundColor(ModelBackGroundColor);
            TextViewBindingAdapter.setText(this.titleView, ModelCountText);
            TextViewBindingAdapter.setText(this.subtitleView, ModelGroupName);
            TextViewBindingAdapter.setText(this.valueView, ModelNumberText);
        }
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
