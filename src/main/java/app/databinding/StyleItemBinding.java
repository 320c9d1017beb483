/*
 * Binds a StyleModel to a checkbox item, and the box is checked when the model reports itself
 * selected. The model is also registered as observed field 0, so a property change inside the
 * model travels through onFieldChange to onChangeStyle, which sets dirty bit 0x1 for the next
 * executeBindings pass. Bit 0x4 marks a full invalidation, and executeBindings updates the
 * checkbox whenever either bit falls in the 0x5 mask.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.telsalix.app_bxy_common.model.StyleModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class StyleItemBinding extends StyleSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title text at slot 2 is found by id. The container (slot 0) and the checkbox
        // (slot 1) come from views tagged for binding, which is why their tags are cleared.
        sViewsWithIds.put(R.id.title_text_view, 2);
    }
    public long mDirtyFlags;

    public StyleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StyleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed-field slot that setStyle fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1, (android.widget.CheckBox) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses 0x4 here because 0x1 is taken by the style.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // MODEL sets the style and INFO sets the string; any other id returns false, and a value
        // of the wrong type fails its cast.
        if (CodeTable.MODEL == variableId) {
            setStyle((StyleModel) variable);
        }
        else if (CodeTable.INFO == variableId) {
            setInfo((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable StyleModel Style) {
        // Registering first moves the change listener from any previous style to this one, and a
        // null style only removes it. The dirty bit then makes the next pass reread the selection.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.MODEL);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStyle((StyleModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStyle(StyleModel style, int fieldId) {
        // Only a CodeTable.ALL notification dirties the binding; a notification for a specific
        // property id returns false and is ignored.
        if (fieldId == CodeTable.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean StyleIsSelectedB = false;
        com.telsalix.app_bxy_common.model.StyleModel style = this.mStyle;

        // Example: a style change gives flags 0x1, and 0x1 & 0x5 is nonzero, so isSelected is
        // read. A null style leaves the value false, which unchecks the box.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (style != null) {
                        // read style.isSelected()
                        StyleIsSelectedB = style.isSelected();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, StyleIsSelectedB);
        }
    }

}
