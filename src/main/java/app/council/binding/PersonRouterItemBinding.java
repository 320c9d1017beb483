/*
 * Binds a router row from a person info model and two Boolean flags: the model supplies the name
 * text, while the flags pick the icon and the name colour. The three setters each set their own
 * dirty bit (info 0x1, secondFlag 0x2, firstFlag 0x4) and request a rebind. executeBindings reads
 * and clears the bits and recomputes the name only for info or invalidate all (mask 0x9). It
 * recomputes the icon and colour only for a flag or invalidate all (mask 0xe). Within a pass,
 * extra bits from 0x40 to 0x800 record which branch was chosen, so that only the drawable for that
 * branch is loaded.
 */
package app.council.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.ellario.app_council.R;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;

public class PersonRouterItemBinding extends BallRouterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all three views in the layout carry expressions and come from indexes 0 to
     * 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivRouterIcon;
    @NonNull
    public final android.widget.TextView tvRouterName;

    /**
     * Bits 0x1 info, 0x2 secondFlag, 0x4 firstFlag, 0x8 invalidate all; -1 lasts only until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public PersonRouterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonRouterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot count 1 is the slot that setInfo uses for the info model.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivRouterIcon = (android.widget.ImageView) bindings[1];
        this.ivRouterIcon.setTag(null);
        this.tvRouterName = (android.widget.TextView) bindings[2];
        this.tvRouterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (com.ellario.app_council.BR.model == variableId) {
            setInfo((GenOnePersionInfoModel) variable);
        }
        else if (com.ellario.app_council.BR.secondFlag == variableId) {
            setSecondFlag((java.lang.Boolean) variable);
        }
        else if (com.ellario.app_council.BR.firstFlag == variableId) {
            setFirstFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an unknown id; note that BR.model maps to setInfo here.
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable GenOnePersionInfoModel Info) {
        // Moves the slot 0 observer to the new model, so notifications from the previous one stop
        // reaching onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellario.app_council.BR.model);
        super.requestRebind();
    }
    @Override
    public void setSecondFlag(@Nullable Boolean SecondFlag) {
        // The flags are plain Booleans and are not observed; a change takes effect only through
        // these setters.
        this.mSecondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellario.app_council.BR.secondFlag);
        super.requestRebind();
    }
    @Override
    public void setFirstFlag(@Nullable Boolean FirstFlag) {
        this.mFirstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellario.app_council.BR.firstFlag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(GenOnePersionInfoModel Info, int fieldId) {
        // Only BR._all refreshes the row; a single-property notification returns false and leaves
        // the name as it was.
        if (fieldId == com.ellario.app_council.BR._all) {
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
        GenOnePersionInfoModel info = mInfo;
        java.lang.String infoName = null;
        java.lang.Boolean secondFlag = mSecondFlag;
        boolean secondFlagValue = false;
        boolean firstFlagValue = false;
        java.lang.Boolean firstFlag = mFirstFlag;
        int tvRouterNameTextColor = 0;
        android.graphics.drawable.Drawable historyIcon = null;
        android.graphics.drawable.Drawable currIcon = null;
        android.graphics.drawable.Drawable myselfIcon = null;
        android.graphics.drawable.Drawable ownIcon = null;
        android.graphics.drawable.Drawable routerIcon = null;

        if ((dirtyFlags & 0x9L) != 0) {

                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                }
        }

        // safeUnbox turns a null Boolean into false, so an unset flag behaves like false.
        if ((dirtyFlags & 0xeL) != 0) {

                // read secondFlag.booleanValue()
                secondFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(secondFlag);
                // read firstFlag.booleanValue()
                firstFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(firstFlag);
            // secondFlag true sets 0x800, the current icon; false sets 0x400, meaning firstFlag
            // decides the icon.
            if ((dirtyFlags & 0xeL) != 0) {
                if(secondFlagValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Only on the 0x400 path: firstFlag true sets 0x80, the myself icon, and false sets
            // 0x40, the history icon.
            if ((dirtyFlags & 0x400L) != 0) {
                if(firstFlagValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(firstFlagValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Each drawable is loaded only when its branch bit was set above, and those bits exclude
        // each other, so at most one of the three is fetched per pass.
        if ((dirtyFlags & 0x40L) != 0) {
            historyIcon = ResourceUtils.getDrawable(R.drawable.ic_router_history);
        }
        // The name is white when either flag is true, and color_gray_999 when both are false or
        // null.
        if ((dirtyFlags & 0xeL) != 0) {
                // the name is highlighted when either flag is set
                boolean highlighted = firstFlagValue || secondFlagValue;
            if ((dirtyFlags & 0xeL) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if(highlighted) {
                    tvRouterNameTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvRouterName, R.color.white);
                }
                else {
                    tvRouterNameTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvRouterName, R.color.color_gray_999);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            currIcon = ResourceUtils.getDrawable(R.drawable.ic_router_curr);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            myselfIcon = ResourceUtils.getDrawable(R.drawable.ic_router_myself);
        }
        // ownIcon picks between the two icons of the 0x400 path; it stays null when secondFlag is
        // true.
        if ((dirtyFlags & 0x400L) != 0) {

                if(firstFlagValue) {
                    ownIcon = myselfIcon;
                }
                else {
                    ownIcon = historyIcon;
                }
        }
        // Example: firstFlag true with secondFlag false gives bits 0x400 and 0x80, so routerIcon
        // is the myself icon and the name is white. Both false give the history icon and a gray
        // name. secondFlag true always gives the current icon, whatever firstFlag is.
        if ((dirtyFlags & 0xeL) != 0) {

                if(secondFlagValue) {
                    routerIcon = currIcon;
                }
                else {
                    routerIcon = ownIcon;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRouterIcon, routerIcon);
            this.tvRouterName.setTextColor(tvRouterNameTextColor);
        }
        // The name text is written only on info or invalidate all, so a change to a flag alone
        // keeps the current name.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvRouterName, infoName);
        }
    }
    // flag mapping
        // flag 0 (0x1L): info
        // flag 1 (0x2L): secondFlag
        // flag 2 (0x4L): firstFlag
        // flag 3 (0x8L): invalidate all
}
