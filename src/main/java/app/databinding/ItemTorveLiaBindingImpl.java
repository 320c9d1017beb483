/*
 * Binds one selectable style row: a CheckBox plus a label whose text and color follow a
 * StyleModel. setStyle and the model's change notices set bit 1, invalidateAll sets bit 4, and
 * executeBindings acts only when mask 5 finds either bit. It then writes the checked state, text
 * and text color together. The info variable is accepted and stored but drawn nowhere.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.StyleModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class ItemTorveLiaBindingImpl extends ItemTorveLiaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No extra view map is needed: all three views are bound and fill slots 0 to 2 of the
        // mapped array.
        sViewsWithIds = null;
    }

    public ItemTorveLiaBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public ItemTorveLiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is kept for the StyleModel; the views sit in slots 1
        // (checkbox), 0 (container) and 2 (label).
        super(bindingComponent, root, 1, (CheckBox) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StyleModel model = this.mStyle;
        String title = null;
        boolean selected = false;
        int colorTextView2 = 0;
        if ((dirtyFlags & 5) != 0) {


            // A null style leaves title null and selected false, so the box is unchecked and the
            // label takes color_666666.
            if (model != null) {
                // read style.title
                title = model.getTitle();
                // read style.selected
                selected = model.isSelected();
            }
            if ((dirtyFlags & 5) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }

            }

            // if style.selected ? @color/color_855C5C : @color/color_666666
            colorTextView2 = ViewDataBinding.getColorFromResource(this.label, selected ? R.color.color_855C5C : R.color.color_666666);
        }

        // Checked state, text and color are written together, so a change in selection alone also
        // rewrites the label text.
        if ((dirtyFlags & 5) != 0) {
            // view.checked
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            // view.text
            TextViewBindingAdapter.setText(this.label, title);
            // view.textColor
            this.label.setTextColor(colorTextView2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes the mask-5 check, so the first pass after construction writes every
            // property even before a style is set.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onStyleFieldChange((StyleModel) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onStyleFieldChange(StyleModel Style, int fieldId) {
        // BR.selected is what the style sends when it is chosen.
        if (fieldId == BR._all || fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setStyle((StyleModel) variable);
        } else if (BR.info == variableId) {
            setInfo((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable StyleModel Style) {
        // Moves the slot-0 listener to the new style, so only the current one can trigger
        // onStyleFieldChange.
        updateRegistration(0, Style);
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable String info) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mInfo = info;
    }

}
