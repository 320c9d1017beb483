/*
 * Binds a ButtonItem to an icon ImageView and shows one of two drawables, chosen by the item's
 * click state. Setting the item through setVariable or setRichItem registers it as observable slot
 * 0, marks bit 0x1 dirty and requests a rebind. A whole-object change notification from the item
 * marks the same bit through onFieldChange. executeBindings then takes and clears the bits, reads
 * isClick and getRichEnum, loads either the clicked or the normal drawable and applies it. Bit 0x2
 * means a full refresh and is set on construction, so the icon is bound once even before any item
 * is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.BR;

import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.widget.rich.RichEnum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.widget.rich.ButtonItem;

public class ButtonBinding extends RichBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView iconView;

    /**
     * Dirty bits: 0x1 means the item changed and 0x2 means everything must be rebound. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two bound views, both found by their binding tags because there is no id table.
        // Index 0 is the container and index 1 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which setRichItem uses as slot 0 when it registers the
        // item.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that were used to locate these views, once they
        // are held in fields.
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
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
            // True from construction until the first executeBindings, and again after any setter
            // call or change notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the btn variable is handled, and any other id returns false. A value that is not a
        // ButtonItem fails the cast with ClassCastException.
        if (BR.btn == variableId) {
            setRichItem((ButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRichItem(@Nullable ButtonItem RichItem) {
        // Moves the slot 0 observation to the new item, so notifications from the previous item no
        // longer reach this binding. Passing null just drops the old registration.
        updateRegistration(0, RichItem);
        this.richItem = RichItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btn);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtn((ButtonItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBtn(ButtonItem btn, int fieldId) {
        // Only a notification for all properties marks the item dirty. A change to a single named
        // property returns false, so no rebind is requested for it.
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
            // Reading and clearing the bits together under the lock means a change that arrives
            // while views are being updated sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonItem richItem = this.richItem;
        RichEnum richItemgetInvoke = null;
        // ResourceUtils.getDrawable(richItemgetInvoke != null ? richItemgetInvoke.getClicked() : 0)
        Drawable resourceUtilsGetDrawableRichItemgetInvokeNullRichItemgetInvokeClickedutilsDrawable0 = null;
        // ResourceUtils.getDrawable(richItemgetInvoke != null ? richItemgetInvoke.getNormal() : 0)
        Drawable resourceUtilsGetDrawableRichItemgetInvokeNullRichItemgetInvokeNormalutilsDrawable1 = null;
        boolean richItemgetMClick = false;
        Drawable richItemgetDrawable = null;

        // 0x3 covers both an item change and a full refresh. With a null item, isClick stays
        // false, so the normal branch is taken.
        if ((dirtyFlags & 0x3L) != 0) {
                if (richItem != null) {
                    // read richItem.isClick()
                    richItemgetMClick = richItem.isClick();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 selects the clicked drawable and 0x4 the normal one. Exactly one of them
                // is set, so only one drawable is loaded per pass.
                if(richItemgetMClick) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0xc holds whenever either branch bit was set above, so getRichEnum is read on the same
        // passes as isClick.
        if ((dirtyFlags & 0xcL) != 0) {
                if (richItem != null) {
                    // read richItem.getRichEnum()
                    richItemgetInvoke = richItem.getRichEnum();
                }

            if ((dirtyFlags & 0x8L) != 0) {
                // read ResourceUtils.getDrawable(richItemgetInvoke != null ? richItemgetInvoke.getClicked() : 0)
                resourceUtilsGetDrawableRichItemgetInvokeNullRichItemgetInvokeClickedutilsDrawable0 = ResourceUtils.getDrawable(richItemgetInvoke != null ? richItemgetInvoke.getClicked() : 0);
            }
            // Example: isClick false sets bit 0x4, so getNormal is looked up here and the clicked
            // drawable stays null. A null item or a null RichEnum passes resource id 0.
            if ((dirtyFlags & 0x4L) != 0) {
                // read ResourceUtils.getDrawable(richItemgetInvoke != null ? richItemgetInvoke.getNormal() : 0)
                resourceUtilsGetDrawableRichItemgetInvokeNullRichItemgetInvokeNormalutilsDrawable1 = ResourceUtils.getDrawable(richItemgetInvoke != null ? richItemgetInvoke.getNormal() : 0);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read richItemgetMClick ? clicked drawable : normal drawable
            richItemgetDrawable = richItemgetMClick ? resourceUtilsGetDrawableRichItemgetInvokeNullRichItemgetInvokeClickedutilsDrawable0 : resourceUtilsGetDrawableRichItemgetInvokeNullRichItemgetInvokeNormalutilsDrawable1;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Runs on the same passes as the reads above, so the icon always matches the
                // latest snapshot of the item.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, richItemgetDrawable);
        }
    }
}
