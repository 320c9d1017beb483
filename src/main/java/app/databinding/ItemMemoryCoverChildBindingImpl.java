/*
 * Binds one thumbnail tile: the thumbnail image, a check icon that follows the item's own selected
 * flag, and an overlay whose visibility combines that flag with a separate Boolean selected
 * variable. setItem sets bit 1, setSelected sets bit 2 and invalidateAll sets bit 8, and
 * executeBindings snapshots and clears these under the lock. Mask 0x9 (item or full refresh)
 * drives the icon and thumbnail, while mask 0xb, which adds the selected variable, drives the
 * overlay, so changing only that variable never reloads the thumbnail.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.BindingAdapters;
import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.widget.CustomImageView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel;

public class ItemMemoryCoverChildBindingImpl extends ItemMemoryCoverChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final CustomImageView mboundView1;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card_view and check_relative carry no binding expression and get fixed slots 4 and 5;
        // slots 0 to 3 hold the root, thumbnail view, check icon and overlay.
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.check_relative, 5);
    }

    public ItemMemoryCoverChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public ItemMemoryCoverChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is kept for the MemoryItemModel.
        super(bindingComponent, root, 1, (CardView) bindings[4], (RelativeLayout) bindings[5],
                (ImageView) bindings[2], (View) bindings[3]);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.overlay.setTag(null);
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
        MemoryItemModel model = this.mItem;
        Boolean selectedObject = this.mSelected;
        boolean selected = false;
        Drawable checkedDrawable = null;
        boolean boolExpression = false;
        int showVisibility = 0;
        int overlayVisibility = 0;
        Drawable normalDrawable = null;
        Drawable icon = null;
        String thumbnail = null;
        if ((dirtyFlags & 0xbL) != 0) {


            // The thumbnail is read only under mask 0x9, the same mask under which it is later
            // written.
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read item.thumbnail
                    thumbnail = model.getThumbnail();
                }

            }
            // item.selected is read for every mask-0xb pass because the overlay, which also reacts
            // to the selected variable, depends on it.
            if (model != null) {
                // read item.selected
                selected = model.isSelected();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Bit 0x80 or 0x40 makes the step below load only the checked icon or only the
                // plain one.
                if (selected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }

            }
            if ((dirtyFlags & 0xbL) != 0) {
                // Bit 0x100, set only when the item is not selected, is the one case that reads
                // the selected variable; a selected item forces the overlay GONE whatever that
                // variable holds.
                if (selected) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read com.telsalix.app_bxy_common.R.mipmap.ic_selected3
            checkedDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.ic_selected3);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read selected
            boolExpression = ViewDataBinding.safeUnbox(selectedObject);
            if ((dirtyFlags & 0x100L) != 0) {
                if (boolExpression) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

            }

            //  if selected ? View.VISIBLE : View.GONE
            showVisibility = boolExpression ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read com.telsalix.app_bxy_common.R.mipmap.icon_duoxuan
            normalDrawable = ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_duoxuan);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // read item.selected ? ic_selected3 : icon_duoxuan
            icon = selected ? checkedDrawable : normalDrawable;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // item.selected ? View.GONE : (selected ? View.VISIBLE : View.GONE)
            overlayVisibility = selected ? View.GONE : showVisibility;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // view.icon
            ImageViewBindingAdapter.setImageDrawable(this.image, icon);
            // view.thumbnailView
            BindingAdapters.loadImage(this.mboundView1, thumbnail, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // view.overlay
            this.overlay.setVisibility(overlayVisibility);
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
            // 8 passes both the 0x9 and 0xb masks, so every bound view is rewritten.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onMemoryItemFieldChange((MemoryItemModel) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onMemoryItemFieldChange(MemoryItemModel MemoryItem, int fieldId) {
        // Only a whole-object notice marks the item dirty; a notice for one property, such as
        // selected, returns false and leaves icon and overlay unchanged until setItem or
        // invalidateAll runs.
        if (fieldId == BR._all) {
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
            setItem((MemoryItemModel) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MemoryItemModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // The Boolean is held directly rather than registered in a slot, so a new value reaches
        // the views only through this setter.
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mTitle = title;
    }

}
