/*
 * Binds a screen with a count hint and a title bar. From a WuFuModel it reads the nested result
 * and shows a fixed prefix followed by that result's count, falling back to 0 when the model or
 * the result is null. setWuFu sets bit 0x1 and invalidateAll writes 0x2. executeBindings clears
 * both under the lock, updates the hint on either bit, and binds the title bar with the back icon
 * and a fixed title only on 0x2. The scale view and the linear container carry ids but no
 * expressions, and they are passed to the superclass by slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class WuFuBinding extends FragmentWuFuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout17;
    /**
     * Every bit is set until the constructor's invalidateAll reduces it to 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scale_view, 3);
        sViewsWithIds.put(R.id.linear, 4);
    }

    public WuFuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the hint text, 2 the title bar, and 3 and 4 the id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WuFuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telsalix.app_bxy_common.widget.CustomRelativeLayout) bindings[3]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[2]
            );
        // Tags are cleared only on the root and on the views that have binding expressions.
        this.hintText.setTag(null);
        this.rootLayout17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout17.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x2 already lies inside the 0x3 mask that
                // refreshes the hint.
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
        // Only BR.model is recognised; any other id returns false.
        if (BR.model == variableId) {
            setWuFu((com.telsalix.app_bxy_common.model.wufu.WuFuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWuFu(@Nullable com.telsalix.app_bxy_common.model.wufu.WuFuModel WuFu) {
        this.mWuFu = WuFu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings to pick up bit 0x1 and refresh the hint.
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
            // Taking and clearing the flags together means a setWuFu that runs during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.wufu.WuFuModel wuFu = mWuFu;
        java.lang.String wuFuResultCountJavaLangObjectNullJavaLangStringWuFuResultCountIntegerValueOfWuFuResultCountJavaLangStringJavaLangString = null;
        int titleViewIcon = 0;
        com.telsalix.app_bxy_common.model.wufu.WuFuResultModel wuFuResult = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read wufu.result
                wuFuResult = ((wuFu) != (null)) ? (wuFu.getResult()) : (null);
                // read ("总人数：") + (wufu.result.count), 0 when there is no result
                wuFuResultCountJavaLangObjectNullJavaLangStringWuFuResultCountIntegerValueOfWuFuResultCountJavaLangStringJavaLangString = ("总人数：") + (((wuFuResult) != (null)) ? (wuFuResult.getCount()) : (0));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            titleViewIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a result with count 12 shows the prefix followed by 12; a null model shows
            // the prefix followed by 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, wuFuResultCountJavaLangObjectNullJavaLangStringWuFuResultCountIntegerValueOfWuFuResultCountJavaLangStringJavaLangString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title bar is bound only on a full invalidate, since none of its values depend on
            // the model.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewIcon, "五服图", null, false, null, null, null, null, null, null);
        }
    }
}
