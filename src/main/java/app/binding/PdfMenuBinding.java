/*
 * Binds a PdfMenuModel to a menu row: the model's title becomes the name text, and its selected
 * flag picks one of two text colors. Setting the model registers it as observable slot 0 and marks
 * bit 0x1, and a whole-object change notification marks the same bit. The constructor's full
 * refresh uses bit 0x2. When either bit is set, executeBindings rereads the model and updates the
 * text and the color together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.PdfMenuModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PdfMenuBinding extends BookMenuSecondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only content_text_view is found by id, at slot 2. Slots 0 and 1 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.content_text_view, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public PdfMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row, slot 1 and slot 2, which is mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PdfMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the model registration. The superclass receives slot 2 before slot
        // 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
        // Only the menu variable is accepted. A value that is not a PdfMenuModel fails the cast.
        if (BR.menu == variableId) {
            setMenuModel((PdfMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuModel(@Nullable PdfMenuModel MenuModel) {
        // Moves the slot 0 observation to the new model, dropping the old one.
        updateRegistration(0, MenuModel);
        this.menuModel = MenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((PdfMenuModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMenu(PdfMenuModel menuModel, int fieldId) {
        // Notifications for a single named property return false and do not mark the row dirty;
        // only an all-properties notification does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdfMenuModel menuModel = this.menuModel;
        java.lang.String menuModelGetTitle = null;
        int nameTextColor = 0;
        int menuModelIsSelectedNameTextSetTextColorCompatAndroidRColorColorR = 0;
        boolean menuModelIsSelected = false;

        // With a null model, the title stays null and the row counts as unselected.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menuModel != null) {
                    // read menuModel.getTitle()
                    menuModelGetTitle = menuModel.getTitle();
                    // read menuModel.isSelected()
                    menuModelIsSelected = menuModel.isSelected();
                }
            // Bits 0x4 and 0x8 record which color branch was taken. Only the 0x3 test below
            // decides what is applied.
            if ((dirtyFlags & 0x3L) != 0) {
                if(menuModelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read menuModel.isSelected() ? R.color.color_855C5C : R.color.color_333333
                menuModelIsSelectedNameTextSetTextColorCompatAndroidRColorColorR = menuModelIsSelected ? R.color.color_855C5C : R.color.color_333333;
                // The resource id is turned into a color value through the nameText view's
                // resources before it is applied.
                nameTextColor = getColorFromResource(nameText, menuModelIsSelectedNameTextSetTextColorCompatAndroidRColorColorR);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Title and color are written on the same passes, so they always come from the
                // same snapshot.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, menuModelGetTitle);
                this.nameText.setTextColor(nameTextColor);
        }
    }
}
