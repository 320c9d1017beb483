/*
 * Concrete binding for a selectable option row, extending MemoryOpenTypeBinding with a root layout
 * and a selection icon. setOpenType stores the model, marks bit 0 and requests a rebind. The model
 * is never registered as an observable, so changes inside it show only after it is set again or
 * invalidateAll runs. executeBindings writes the description and title texts and hides the
 * description view when ToolsKt.isEmptyText reports it empty. It shows the icon only for a
 * selected option, and it applies a font style only on full rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel;

public class MemoryOpenTypeItemBinding extends MemoryOpenTypeBinding  {

    // bit 0: openType changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    public MemoryOpenTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so every one of the four slots comes from a tagged view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView selectedIcon;

    public MemoryOpenTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIcon = (ImageView) bindings[1];
        this.selectedIcon.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 1, which also applies the font style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, replacing pending bits with the full-rebind bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException. An unknown id returns false.
        if (CodeTable.model == variableId) {
            setOpenType((MemoryOpenTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOpenType(@Nullable MemoryOpenTypeModel OpenType) {
        // No updateRegistration here, so this binding hears nothing from the model after it is
        // stored.
        this.mOpenType = OpenType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags in one locked step, so a concurrent setOpenType is kept
            // for the next pass.
            this.dirtyFlags = 0;
        }
        MemoryOpenTypeModel openType = this.mOpenType;
        int openTypeSelectedIconAndroidVisibility8Int0 = 0;
        java.lang.String openTypeTitle = null;
        boolean openTypeIsSelected = false;
        int descTextAndroidVisibilityOpenTypeDescriptionNullInt0Int8 = 0;
        java.lang.String openTypeDescription = null;
        boolean descriptionEmpty = false;

        // Mask 0x3 means a model change or a full rebind. A null openType leaves title and
        // description null and isSelected false, so selectedIcon is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (openType != null) {
                    // read openType.title
                    openTypeTitle = openType.getTitle();
                    // read openType.description
                    openTypeDescription = openType.getDescription();
                    // read openType.isSelected
                    openTypeIsSelected = openType.isSelected();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(openTypeIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read ToolsKt.isEmptyText(openType.description)
                descriptionEmpty = ToolsKt.isEmptyText(openTypeDescription);
                // read openType.isSelected ? 0 : 8
                openTypeSelectedIconAndroidVisibility8Int0 = ((openTypeIsSelected)?(0):(8));

            if ((dirtyFlags & 0x3L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ToolsKt.isEmptyText(openType.description)?8:0
                descTextAndroidVisibilityOpenTypeDescriptionNullInt0Int8 = ((descriptionEmpty)?(8):(0));
        }

        // nameText shows the description and takes its visibility, while descText shows the title.
        // Example: isSelected true with an empty description gives selectedIcon 0 and nameText 8.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setVisibility(descTextAndroidVisibilityOpenTypeDescriptionNullInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, openTypeDescription);
            this.selectedIcon.setVisibility(openTypeSelectedIconAndroidVisibility8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, openTypeTitle);
        }
        // Bit 1 comes only from the initial -1L or from invalidateAll. A pass triggered by
        // setOpenType alone does not reapply the font style.
        if ((dirtyFlags & 0x2L) != 0) {
            app.util.BindingAdapters.setFontStyle(this.descText, null, Boolean.TRUE, null);
        }
    }
}
