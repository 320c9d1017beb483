/*
 * Concrete GenMemberItemBinding for a user row that pushes two string variables into two
 * PPImageView images. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and calls
 * PPImageView.bindImage only for an image whose input bit is set. invalidateAll, which the
 * constructor calls, sets a separate bit that both images react to, so the first pass binds both.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.lib_common.widget.PPImageView;

public class AdapterUserItemBindingImpl extends GenMemberItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 3 to 6 of the bindings
        // array; slots 0 to 2 hold the views this class clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tvName, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.imgSex, 4);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tvTag, 5);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.imgMore, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PPImageView pictureView;

    public AdapterUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 used below.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    public AdapterUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: neither variable is registered as an observable, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureView = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.pictureView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidateAll bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending variable bits; the 0x4 bit
                // alone passes both masks (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so both images
                // still rebind.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value that is not a String makes the cast throw ClassCastException.
        if (com.telsalix.app_bxy_main.CodeTable.MEMBER_TITLE == variableId) {
            setMemberTitle((java.lang.String) variable);
        }
        else if (com.telsalix.app_bxy_main.CodeTable.MEMBER_NAME == variableId) {
            setMemberName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberTitle(@Nullable java.lang.String MemberTitle) {
        // The value is stored before the bit is set, so a pass triggered by the bit reads the new
        // value.
        this.mMemberTitle = MemberTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.MEMBER_TITLE);
        super.requestRebind();
    }
    @Override
    public void setMemberName(@Nullable java.lang.String MemberName) {
        this.mMemberName = MemberName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.MEMBER_NAME);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass, and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberTitle = mMemberTitle;
        java.lang.String memberName = mMemberName;
        // Mask 0x5 is the title bit plus the invalidateAll bit; after only setMemberName the flags
        // are 0x2, 0x2 & 0x5 is 0, and the avatar image is left alone.
        long memberTitleFlags = dirtyFlags & 0x5L;
        // A placeholder resource is chosen only when that image will be rebound; otherwise it
        // stays 0 and is not used.
        int memberTitlePlaceholder = memberTitleFlags != 0 ? com.telsalix.app_bxy_common.R.mipmap.icon_user_level_avatar_bg : 0;
        // Mask 0x6 is the name bit plus the invalidateAll bit; for example, flags 0x1 give 0 here,
        // so pictureView is untouched.
        long memberNameFlags = dirtyFlags & 0x6L;
        int memberNamePlaceholder = memberNameFlags != 0 ? com.telsalix.app_bxy_common.R.mipmap.icon_pl2 : 0;

        if (memberTitleFlags != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarImage, memberTitle, memberTitlePlaceholder, false, 0, false);
        }
        if (memberNameFlags != 0) {
            // Unlike the avatar call, this passes true as the fourth argument, and the remaining
            // arguments match.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.pictureView, memberName, memberNamePlaceholder, true, 0, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberTitle
        flag 1 (0x2L): memberName
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
