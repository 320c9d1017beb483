/*
 * Drives a profile update screen whose content depends on an update-type value and an image url.
 * setUpdateType and setUrl each store their value, set their own bit in mDirtyFlags (0x1 and 0x2),
 * notify observers and request a rebind, while invalidateAll sets 0x4. executeBindings copies and
 * clears the flags under the lock, then redoes only the work that a set bit calls for. The type
 * bit or 0x4 (mask 0x5) decides which of the avatar and age layouts shows and what the title says.
 * The url bit or 0x4 (mask 0x6) reloads both images with their placeholders.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

public class UserInfoUpdateBinding extends UserImageUpdateBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // These five containers are found by id and take slots 6 to 10; slots 0 to 5 hold the root
        // and the other bound views.
        viewIds.put(R.id.avatar_album_linear, 6);
        viewIds.put(R.id.avatar_carme_linear, 7);
        viewIds.put(R.id.avatar_down_linear, 8);
        viewIds.put(R.id.bg_album_linear, 9);
        viewIds.put(R.id.bg_carme_linear, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    public UserInfoUpdateBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 sizes the array to cover slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    public UserInfoUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so neither variable is observed and changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[5]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            );
        this.avatarLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.ageLayout.setTag(null);
        this.previewImage.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so one full pass redraws the title,
                // both layouts and both images.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telsalix.app_bxy_main.CodeTable.UPDATE_TYPE == variableId) {
            setUpdateType((com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum) variable);
        }
        else if (com.telsalix.app_bxy_main.CodeTable.URL == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        // False tells the caller that the id is neither UPDATE_TYPE nor URL and that nothing was
        // stored.
        return variableSet;
    }

    @Override
    public void setUpdateType(@androidx.annotation.Nullable com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum UpdateType) {
        this.mUpdateType = UpdateType;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute visibility and title from the new type without
            // touching the images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.UPDATE_TYPE);
        super.requestRebind();
    }
    @Override
    public void setUrl(@androidx.annotation.Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0x2 limits the next pass to reloading the two images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.URL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.telsalix.app_bxy_main.ui.user.UserInfoUpdateEnum updateType = this.mUpdateType;
        boolean updateTypeIsException = false;
        boolean updateTypeTypeInt1 = false;
        int updateTypeType = 0;
        java.lang.String updateInfo = null;
        java.lang.String url = this.mUrl;
        int androidViewVisibilityUpdateTypeTypeInt1Int8 = 0;
        int androidViewVisibilityUpdateTypeTypeInt5Int8 = 0;
        int commonTitleViewRightbackground = 0;
        int avatarPlaceholder = 0;
        int backgroundPlaceholder = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                commonTitleViewRightbackground = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // With a null type, type stays 0 and info stays null, so both layouts end up gone and
            // the title text is null.
            if (updateType != null) {
                // read updateType.type
                updateTypeType = updateType.getType();
                // read updateType.info
                updateInfo = updateType.getInfo();
            }


            // read updateType.type == 5
            updateTypeIsException = (updateTypeType) == (5);
            // read updateType.type == 1
            updateTypeTypeInt1 = (updateTypeType) == (1);
        // These bits go only into the local copy and record which way each comparison went;
        // mDirtyFlags is unaffected.
        if((dirtyFlags & 0x5L) != 0) {
            if(updateTypeIsException) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(updateTypeTypeInt1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // 0 is View.VISIBLE and 8 is View.GONE: type 5 shows ageLayout and hides
                // avatarLayout, type 1 does the reverse, and any other type hides both.
                androidViewVisibilityUpdateTypeTypeInt5Int8 = ((updateTypeIsException) ? (0) : (8));
                androidViewVisibilityUpdateTypeTypeInt1Int8 = ((updateTypeTypeInt1) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Placeholders are looked up only when the url bit or a full pass is pending,
                // because only the image calls below use them.
                avatarPlaceholder = com.telsalix.app_bxy_common.R.mipmap.ic_update_avatar_pl;
                backgroundPlaceholder = com.telsalix.app_bxy_common.R.mipmap.ic_update_bg_pl;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatarLayout.setVisibility(androidViewVisibilityUpdateTypeTypeInt1Int8);
            this.ageLayout.setVisibility(androidViewVisibilityUpdateTypeTypeInt5Int8);
            // The title shows the type's info, beside the back icon id held in
            // commonTitleViewRightbackground.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, commonTitleViewRightbackground, updateInfo, null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same url feeds both images, which differ only in their placeholder.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarImage, url, avatarPlaceholder, false, 0, false);
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.previewImage, url, backgroundPlaceholder, false, 0, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
