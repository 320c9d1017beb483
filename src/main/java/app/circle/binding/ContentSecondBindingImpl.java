/*
 * Binds a content item layout whose only expression sets a fixed background image on the avatar
 * background view. The constructor maps six views, clears the avatar background's tag, tags the
 * root and marks the binding dirty. executeBindings then takes the single dirty bit and passes the
 * level background mipmap id to the image view's bindImage adapter. The binding has no variables
 * or observed fields, so after the first pass nothing is rebound unless invalidateAll runs again.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_circle.R;

public class ContentSecondBindingImpl extends ContentSecondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 2 to 5, holding the avatar, name, time and content views.
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Begins with every bit set; the constructor's invalidateAll narrows it to 0x1, which covers
     * the single image write.
     */
    public long mDirtyFlags = -1L;

    public ContentSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the image view later used as avatarBg at 1, and the four
        // id-mapped views at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ContentSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[2]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarBg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, which is the only point where the avatar background gets its
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    mDirtyFlags = 0x1L;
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
        // Accepts every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means an invalidateAll racing with this
        // pass sets a new bit instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userInfoUserLevelIconZero = 0;

        // The mipmap id is looked up only on a dirty pass; with flags 0 the image view is left
        // untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            userInfoUserLevelIconZero = R.mipmap.icon_user_level_avatar_bg;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes null as the second argument and the mipmap id as the third; the other
            // arguments are false and 0.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarBg, null, userInfoUserLevelIconZero, false, 0, false);
        }
    }
}
