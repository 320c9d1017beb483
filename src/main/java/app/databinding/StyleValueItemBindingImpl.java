/*
 * Binds one style-setting row: setting a style model copies its title into a text view on the next
 * binding pass. setStyle and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears them under the lock and rewrites the title when bit 0x1 or
 * 0x2 is set. The nested list view is handed to the superclass and gets no data from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_common.model.StyleSettingModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StyleValueItemBindingImpl extends StyleValueItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 is located by id rather than by binding tag and becomes the superclass's
        // RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public StyleValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root view tree into three slots, read by position in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StyleValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        // Clearing the tags after capture keeps mapping markers off the live views.
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass still writes the title,
        // even when no style has been set.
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
        // Any other variable id returns false and leaves the binding as it was; a value of another
        // type fails the cast.
        if (CodeTable.CODE_111 == variableId) {
            setStyle((com.telsalix.app_bxy_common.model.StyleSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable StyleSettingModel Style) {
        // The model is stored without observing it, so a title changed inside the same object
        // appears only after setStyle is called again or the binding is invalidated.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.CODE_111);
        super.requestRebind();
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
        synchronized(this) {
            // Reading and zeroing in one locked step means a setStyle during the pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.StyleSettingModel style = this.mStyle;
        java.lang.String styleTitle = null;

        // Mask 0x3 joins the style bit 0x1 and the full-invalidation bit 0x2; for example a
        // setStyle on clean flags gives 0x1 & 0x3 = 1, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null style leaves styleTitle null, so the text view is given null text.
                if (style != null) {
                    // read style.getTitle()
                    styleTitle = style.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, styleTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
