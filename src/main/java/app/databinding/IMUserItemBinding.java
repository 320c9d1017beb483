/*
 * Binds a contact list item whose avatar, name and second text line are filled from an
 * IMUserModel.Item. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead, and the constructor uses it for the first pass.
 * executeBindings swaps the flags out under the lock. If either bit is set, it reads the nickname,
 * avatar and mobile phone from the item and pushes them into the image and the two text views. All
 * four views come from binding tags, since no view is mapped by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.IMUserModel;
import com.telsalix.app_bxy_main.CodeTable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IMUserItemBinding extends ContactImItemBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public IMUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root content layout, 1 the avatar, and 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IMUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.llContent.setTag(null);
        this.tvName.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. This loses nothing,
                // because executeBindings tests both bits together.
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
        if (CodeTable.item == variableId) {
            // The value is cast, so an object of another type throws ClassCastException.
            setItem((IMUserModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IMUserModel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's item property before the rebind is scheduled.
        notifyPropertyChanged(CodeTable.item);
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
        java.lang.String itemNickname = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemMobilephone = null;
        int MipmapIcIcon104 = 0;
        IMUserModel.Item item = mItem;

        // Mask 0x3 covers both bits: after setItem the flags are 0x1, after invalidateAll they are
        // 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null and are bound as null.
                if (item != null) {
                    itemNickname = item.getNickname();
                    itemAvatar = item.getAvatar();
                    itemMobilephone = item.getMobilephone();
                }


            MipmapIcIcon104 = R.mipmap.ic_logo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telsalix.lib_common.widget.PPImageView.bindImage(this.ivAvatar, itemAvatar, MipmapIcIcon104, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemMobilephone);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
