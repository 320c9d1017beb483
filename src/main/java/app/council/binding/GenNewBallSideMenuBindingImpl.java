/*
 * Binds one SideItem to a side-menu row. The item's data name becomes the button text and its icon
 * id is resolved to a drawable for the icon view. Its enable flag picks the button text color and
 * whether iconView is shown. Setting the item or calling invalidateAll only marks dirty bits and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock
 * and, when either low bit is set, recomputes every value from the current item and writes all
 * four view properties together.
 */
package app.council.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_council.R;
import com.ellario.app_council.fragment.genball.GenNewBallSideMenuModel;
import com.ellario.app_council.fragment.genball.SideItem;
import com.google.android.material.button.MaterialButton;

import com.ellario.app_council.BR;

public class GenNewBallSideMenuBindingImpl extends AdapterSideBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id table for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconView;

    public GenNewBallSideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four slots for the views found in the tree: index 0 is rootLayout, 1 is passed
        // up as the ImageView, 2 as the MaterialButton, and 3 is iconView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GenNewBallSideMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the tags by which mapBindings located the views; invalidateAll then marks
        // everything dirty so the first rebind fills them.
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so a full refresh
                // runs even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sideItem id is accepted; any other id leaves state untouched and returns false.
        if (BR.sideItem == variableId) {
            setSideItem((SideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSideItem(@Nullable SideItem SideItem) {
        // Stores the item, marks bit 0x1 under the lock, notifies observers and schedules a
        // rebind; the views change only when executeBindings runs.
        this.mSideItem = SideItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sideItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenNewBallSideMenuModel.Menu sideItemDataModelDataData = null;
        boolean sideItemEnable = false;
        int sideItemColor = 0;
        int sideItemDataModelDataNameVisible = 0;
        int sideItemIcon = 0;
        Drawable iconViewAndroidDrawableSideItemIconIfSideMenuIsOpenInItViewVisible = null;
        java.lang.String sideItemDataModelDataName = null;

        SideItem sideItem = mSideItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, enable stays false, the data and name stay null and the icon
                // id stays 0.
                if (sideItem != null) {
                    // read SideItem.data
                    sideItemDataModelDataData = sideItem.getData();
                    // read SideItem.enable
                    sideItemEnable = sideItem.getEnable();
                    // read SideItem.icon
                    sideItemIcon = sideItem.getIcon();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sideItemEnable) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    if (sideItemDataModelDataData != null) {
                        // read SideItem.data.name
                        sideItemDataModelDataName = sideItemDataModelDataData.getName();
                    }
                    // read SideItem.enable ? visible : gone
                    sideItemDataModelDataNameVisible = ((sideItemEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read SideItem.enable ? @color/black : @color/color_B3B3B3
                sideItemColor = getColorFromResource(this.button, ((sideItemEnable) ? (R.color.black) : (R.color.color_B3B3B3)));
                // resolve SideItem.icon to a drawable (none before the item is set)
                if (sideItem != null) iconViewAndroidDrawableSideItemIconIfSideMenuIsOpenInItViewVisible = ResourceUtils.getDrawable(sideItemIcon);
        }
        // Example: with an enabled item the writes are its name, black text, iconView VISIBLE and
        // the resolved drawable; with no item set they are null text, color_B3B3B3, GONE and a
        // null drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.button, sideItemDataModelDataName);
            this.button.setTextColor(sideItemColor);
            this.iconView.setVisibility(sideItemDataModelDataNameVisible);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconViewAndroidDrawableSideItemIconIfSideMenuIsOpenInItViewVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
