/*
 * Concrete binding for the volume row. It keeps the VolumesModel variable, records what changed in
 * a bit mask, and on executeBindings pushes the volume name, text colour, background colour and an
 * open or closed book icon into the row's three views. Setting the model registers it as
 * observable field 0 and sets bit 0x1; invalidateAll sets bit 0x4, and both request a rebind.
 * executeBindings takes and clears the mask under the object lock, then touches the views only
 * when bit 0x1 or 0x4 was set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telsalix.app_bxy_common.BR;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.book.VolumesModel;

public class BookVolumeItemBinding extends BookSeriesItemBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView statusIcon;
    /**
     * Bit 0x1 marks a model change and 0x4 a full invalidation. Bits 0x8 to 0x100 are added only
     * inside executeBindings, to pick the selected or unselected resources. Every read and write
     * happens under the object's lock.
     */
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so earlier bits are replaced by the single
            // invalidate bit. executeBindings treats that bit like a model change through the 0x5
            // mask.
            dirtyFlags=(long) 4;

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
    public boolean setVariable(int variableId,@Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the model and isLast ids, so the caller can tell whether this
        // binding accepted the variable.
        if (BR.model == variableId) {
            {
                setModel((VolumesModel) variable);
            }
        }
        else if (BR.isLast == variableId) {
            {
                setIsLast((Boolean) variable);
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        @Override
        public void setModel(@Nullable VolumesModel model) {
            // Slot 0 matches the single local field passed to the super constructor and the case 0
            // handled in onFieldChange.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized(this) {
                dirtyFlags |= (long) 1;
            }
            notifyPropertyChanged(BR.model);
            super.requestRebind();
        }
            @Override
            public void setIsLast(@Nullable Boolean isLast) {
                // Only stores the value: no dirty bit is set and no rebind is requested here.
                this.mIsLast = isLast;
            }

    public BookVolumeItemBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Three slots are mapped: index 0 is the root LinearLayout, 1 the status ImageView and 2
        // the name TextView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public BookVolumeItemBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        // All bits are set first; invalidateAll below then narrows the mask to 0x4 and requests
        // the first rebind.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((VolumesModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(VolumesModel Model, int fieldId) {
        // Only an all-properties notification marks the model dirty. A change reported for a
        // single property id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= (long) 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means changes that arrive while the
            // views are being updated set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VolumesModel model = mModel;
        boolean modelIsSelected = false;
        String modelVolumeName;
        int nameTextColor;
        int containerColor;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves the name null and isSelected false, so the row gets the
            // unselected colours and the closed icon, with no text.
            if (model != null) {
                // read model.volumeName
                modelVolumeName = model.getVolumeName();
                // read model.isSelected
                modelIsSelected = model.isSelected();
            }
            else {
                modelVolumeName = null;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // mark which of the selected / unselected resources are needed below
                if (modelIsSelected) {
                    // Example: a selected model with mask 0x1 becomes 0x151. Only 0x100 of these
                    // is tested below, so the open-book drawable is loaded and the closed one is
                    // not.
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }
            // read model.isSelected ? color_855C5C : color_666666
            nameTextColor = getColorFromResource(nameText, modelIsSelected ? R.color.color_855C5C : R.color.color_666666);
            // read model.isSelected ? color_E6D9D9 : color_F5F5F5
            containerColor = modelIsSelected ? getColorFromResource(container, R.color.color_E6D9D9)
                    : getColorFromResource(container, R.color.color_F5F5F5);
        }
        else {
            nameTextColor = 0;
            containerColor = 0;
            modelVolumeName = null;
        }
        // Each drawable is loaded only when its bit was set above, so on any pass that updates the
        // views exactly one of the two is non-null.
        Drawable bookOpenDrawable = (dirtyFlags & 0x100L) != 0 ? ResourceUtils.getDrawable(R.mipmap.ic_book_open) : null;
        Drawable statusIconDrawable = (dirtyFlags & 0x80L) != 0 ? ResourceUtils.getDrawable(R.mipmap.ic_book_close) : null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (modelIsSelected) {
                statusIconDrawable = bookOpenDrawable;
            }
        }
        else {
            statusIconDrawable = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The background colour is wrapped as a drawable because setBackground takes a
            // Drawable, not a colour int.
            ViewBindingAdapter.setBackground(container, Converters.convertColorToDrawable(containerColor));
            ImageViewBindingAdapter.setImageDrawable(statusIcon, statusIconDrawable);
            TextViewBindingAdapter.setText(nameText, modelVolumeName);
            nameText.setTextColor(nameTextColor);
        }
    }
}
