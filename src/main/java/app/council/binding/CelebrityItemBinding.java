/*
 * Binds one CelebrityModel to a list row: it loads the avatar from the model's image url, shows
 * its content and title in two text views, and sets the content's line limit from the model's
 * permission flag. Setting the model, or receiving a whole-object change notification, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the lock
 * and writes to the views only when the model bit or the invalidate-all bit is set. The model is
 * registered as observable slot 0, so onFieldChange routes its notifications to onChangeCelebrity.
 */
package app.council.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;
import com.ellario.app_council.model.CelebrityModel;

public class CelebrityItemBinding extends CelebrityManageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to their index in the bindings
     * array, which lets the constructor hand the card, delete and edit views to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_card_view, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.edit, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks the model dirty and 0x2 means invalidate all; starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public CelebrityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of indexed views, 0 to 6, that mapBindings collects from the
        // inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CelebrityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags on the bound views drops the layout's binding markers once the views
        // are resolved.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views show the model, or its empty state, without any
        // setter being called.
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
            setCelebrity((CelebrityModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.model, so callers can tell this layout has no
            // such variable.
            return variableSet;
    }

    @Override
    public void setCelebrity(@Nullable CelebrityModel Celebrity) {
        // Moves the observer in slot 0 to the new model, so later notifications come from the
        // current model only.
        updateRegistration(0, Celebrity);
        this.mCelebrity = Celebrity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellario.app_council.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCelebrity((CelebrityModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCelebrity(CelebrityModel Celebrity, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; changes reported for
        // single properties return false and do not refresh it.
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
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CelebrityModel celebrity = mCelebrity;
        java.lang.String celebrityContent = null;
        java.lang.String celebrityImg = null;
        boolean celebrityPermissionBoolean = false;
        int nameTextAndroidMaxLines = 0;
        int avatarImageloadingRes = 0;
        java.lang.String celebrityTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read avatarImageloadingRes
            avatarImageloadingRes = com.telsalix.app_bxy_common.R.mipmap.icon_pl3;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Re-registers slot 0 with the model being bound, keeping the listener on the same
            // object the views are about to show.
            updateRegistration(0, celebrity);

            // With a null model every string stays null and the permission flag stays false, so
            // the row shows empty text with four lines allowed.
            if (celebrity != null) {
                // read celebrity.img
                celebrityImg = celebrity.getImg();
                // read celebrity.content
                celebrityContent = celebrity.getContent();
                // read celebrity.permissionBoolean
                celebrityPermissionBoolean = celebrity.isPermissionBoolean();
                // read celebrity.title
                celebrityTitle = celebrity.getTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(celebrityPermissionBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read celebrity.permissionBoolean ? 2 : 4
            nameTextAndroidMaxLines = ((celebrityPermissionBoolean) ? (2) : (4));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a model with permissionBoolean true limits nameText to 2 lines, while false
            // or a null model gives 4. The avatar is requested with the model's image url and
            // icon_pl3 as the loading resource.
            app.util.BindingAdapters.loadImage(this.avatarImage, celebrityImg, avatarImageloadingRes);
            this.nameText.setMaxLines(nameTextAndroidMaxLines);
            TextViewBindingAdapter.setText(this.nameText, celebrityContent);
            TextViewBindingAdapter.setText(this.dateText, celebrityTitle);
        }
    }
    // flag mapping
        // flag 0 (0x1L): celebrity
        // flag 1 (0x2L): invalidate all
}
