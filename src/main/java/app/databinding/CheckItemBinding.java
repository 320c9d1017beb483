/*
 * Binds the subscription-setting layout: a title bar and a check image whose drawable follows a
 * nullable Boolean. Setting the subscribed value records bit 0x1 in dirtyFlags, while
 * invalidateAll records bit 0x2; each then asks for a rebind. executeBindings later takes and
 * clears the flags under the instance lock and touches only the views whose bits are set. The
 * title bar is filled only on a full refresh, and the image is refreshed on either bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.telsalix.app_bxy_common.R;

public class CheckItemBinding extends WarnSubscribeSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // stateful fields
    public long dirtyFlags = -1;

    public CheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, at indices 0 to 2, from tagged views under the root.
        // There are no includes and no id table, so no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the title bar and index 2 the check image, handed to the base class; index 0
        // is the root layout kept here.
        super(bindingComponent, root, 0, (com.telsalix.app_bxy_common.widget.TitleView) bindings[1],
                (android.widget.ImageView) bindings[2]);
        this.bar.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The full-refresh bit set here makes the first executeBindings fill both the title bar
        // and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1 bit. The image is still refreshed,
            // because executeBindings tests mask 0x3, which includes 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.subscribed is accepted, and any other id returns false. A non-Boolean value
        // passed for that id fails the cast.
        if (com.telsalix.app_bxy_main.BR.subscribed == variableId) {
            setSubscribed((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscribed(@Nullable java.lang.Boolean subscribed) {
        this.mSubscribed = subscribed;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.BR.subscribed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSubscribed = false;
        int titleViewTitleViewColorTintColor = 0;
        android.graphics.drawable.Drawable imageViewSubscribedDrawable = null;
        int titleViewBackIcon = 0;
        java.lang.Boolean subscribed = mSubscribed;
        android.graphics.drawable.Drawable iMAGEIDiCHECKSELECTEDImageViewDrawableDrawable = null;
        android.graphics.drawable.Drawable iMAGEIDiCHECKNORMALImageViewDrawableDrawable = null;

        if ((dirtyFlags & 0x2L) != 0) {

            titleViewBackIcon = R.mipmap.ic_back;

            titleViewTitleViewColorTintColor = com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_855C5C);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null subscribed into false, so null shows the unchecked
                // drawable.
                isSubscribed = ViewDataBinding.safeUnbox(subscribed);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: subscribed TRUE with local flags 0x1 gives 0x9, so only the selected
                // drawable is loaded. FALSE or null gives 0x5, so only the normal drawable is
                // loaded.
                if(isSubscribed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            iMAGEIDiCHECKSELECTEDImageViewDrawableDrawable = com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.ic_check_selected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            iMAGEIDiCHECKNORMALImageViewDrawableDrawable = com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.ic_check_normal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                imageViewSubscribedDrawable = isSubscribed ? iMAGEIDiCHECKSELECTEDImageViewDrawableDrawable : iMAGEIDiCHECKNORMALImageViewDrawableDrawable;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The back icon and tint come from the full-refresh branch, and the other arguments
            // are constants, so the bar is redrawn only after invalidateAll.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, titleViewBackIcon, "订阅设置",
                    null, false,
                    "确定", null,
                    null, null,
                    null, titleViewTitleViewColorTintColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewSubscribedDrawable);
        }
    }

}
