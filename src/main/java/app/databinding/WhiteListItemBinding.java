/*
 * Concrete binding for one white-list row: an avatar image and a label filled from a
 * WhiteListModel.WhiteListItem, and a divider whose visibility follows a showDivider flag. The
 * flag is stored through setChecked into mChecked. setItem and setChecked each set their own dirty
 * bit under a lock and request a rebind. executeBindings then reads the item's two strings once
 * and updates only the views whose bits are set. No variable is observed, so changes inside the
 * item reach the views only when setItem is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class WhiteListItemBinding extends AdapterWhiteBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // face_constraint has an id but no binding expression, so it fills slot 4 of the five-slot
        // array, after the tagged views in slots 0 to 3.
        VIEWS_WITH_IDS.put(R.id.face_constraint, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.view.View divider;

    public WhiteListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills five slots, which the next constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public WhiteListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the constraint layout and the avatar image, and the other three views
        // are stored in this class.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (PPImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: item 0x1, showDivider 0x2, full refresh 0x4. The masks 0x5 and 0x6
                // pair each variable with a full refresh.
                mDirtyFlags = 0x4L;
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
        // BR.item and BR.showDivider are the only ids accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.telsalix.app_bxy_main.ui.user.WhiteListModel.WhiteListItem) variable);
        }
        else if (BR.showDivider == variableId) {
            // The showDivider variable is kept in mChecked through setChecked, so code reading
            // mChecked gets the divider flag.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_main.ui.user.WhiteListModel.WhiteListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies BR.showDivider, the id that callers bind to, rather than a separate checked id.
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so bits set by a setter during the pass
        // start the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_main.ui.user.WhiteListModel.WhiteListItem item = mItem;
        java.lang.String itemUrl = null;
        java.lang.Boolean checked = mChecked;
        java.lang.String itemDesc = null;
        boolean checkedInt0 = false;
        int ChangeViewBindableBooleanViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both strings null. The label is then cleared and null is
                // passed to the image loader.
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(checked)
                checkedInt0 = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(checkedInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(checked) ? View.VISIBLE : View.GONE
                ChangeViewBindableBooleanViewVISIBLEViewGONE = ((checkedInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Both strings come from the same read of the item, so the avatar and the label always
            // reflect the same item after a pass.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarImage, itemDesc, 0, false
                            , 0
                            , false
                            );
            TextViewBindingAdapter.setText(this.label, itemUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the divider depends on the showDivider bit, so toggling it leaves the avatar
            // and label untouched.
            this.divider.setVisibility(ChangeViewBindableBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
