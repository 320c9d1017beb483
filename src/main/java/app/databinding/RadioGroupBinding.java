/*
 * Binds a labelled radio row from five variables. selected and checked drive the visibility of two
 * views, while value, hint and name become the texts of three others. Each setter stores its
 * value, sets its own dirty bit and requests a rebind, and invalidateAll replaces the bits with
 * 0x20. executeBindings takes and clears the bits, then updates only the views whose mask overlaps
 * them. Every mask includes 0x20, so a full invalidation refreshes all five views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class RadioGroupBinding extends LayoutTextRadioBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the RadioGroup is reached by id, in slot 6. Slots 0 to 5 come from binding tags,
        // and the 7 given to mapBindings covers slot 6.
        sViewsWithIds.put(R.id.rg, 6);
    }
    // views
    @NonNull
    public final android.view.View selectionView;

    public RadioGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The RadioGroup in slot 6 had no binding tag, so its tag is not cleared here.
        this.container.setTag(null);
        this.selectionView = (android.view.View) bindings[5];
        this.selectionView.setTag(null);
        this.optionOne.setTag(null);
        this.rbSure.setTag(null);
        this.labelView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // The initial all-ones flags are overwritten here with 0x20, which the first pass treats
        // as a change to every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each recognized id casts the object to that variable's type, so a value of the wrong
        // type throws ClassCastException. Unknown ids return false without changing any state.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // All five setters follow this order: field first, then bit, then notify and rebind, so
        // the scheduled pass reads the new value.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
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
            mDirtyFlags = 0;
        }
        // The five fields are read once, right after the flags are taken, and the rest of the pass
        // works on these locals.
        java.lang.Boolean selected = this.mSelected;
        java.lang.String name = this.mName;
        java.lang.String value = this.mValue;
        java.lang.String hint = this.mHint;
        java.lang.Boolean checked = this.mChecked;
        int selectionViewVisibility = 0;
        boolean selectedValue = false;
        boolean checkedValueNull = false;
        int labelViewVisibility = 0;
        boolean checkedValue = false;

        // Example: selected true gives INVISIBLE; false or null (safeUnbox turns null into false)
        // gives VISIBLE. INVISIBLE keeps the view's space in the layout.
        if ((dirtyFlags & 0x21L) != 0) {

                    // read safeUnbox(selected)
                    selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                // The bits 0x100 to 0x800 go only into the local copy and are not read again in
                // this pass.
                if((dirtyFlags & 0x21L) != 0) {
                    if(selectedValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(selected) ? View.INVISIBLE : View.VISIBLE
                    selectionViewVisibility = ((selectedValue) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // checked is null-checked here rather than unboxed. Null and false both make labelView
        // INVISIBLE, and only true shows it.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read checked == null
                    checkedValueNull = (checked) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(checkedValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read checked == null ? false : checked
                    checkedValue = ((checkedValueNull) ? (false) : (checked.booleanValue()));
                if((dirtyFlags & 0x30L) != 0) {
                    if(checkedValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read checked ? View.VISIBLE : View.INVISIBLE
                    labelViewVisibility = ((checkedValue) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.selectionView.setVisibility(selectionViewVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // value becomes optionOne's text. The adapter skips the write when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.optionOne, value);
        }
        // Example: after setHint alone the flags are 0x8. Only this 0x28 block runs, so rbSure
        // gets the hint and the other views keep their state.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.rbSure, hint);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.labelView.setVisibility(labelViewVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // name becomes descriptionView's text. Its block runs on bit 0x2 or a full
            // invalidation.
            TextViewBindingAdapter.setText(this.descriptionView, name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): name
        flag 2 (0x4L): value
        flag 3 (0x8L): hint
        flag 4 (0x10L): checked
        flag 5 (0x20L): null
        flag 6 (0x40L): checked == null
        flag 7 (0x80L): checked == null
        flag 8 (0x100L): safeUnbox(selected) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): safeUnbox(selected) ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): checked ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): checked ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
