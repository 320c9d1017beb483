/*
 * Fills one row from an EvrotraUserModel: the head image goes to the PPImageView, the nickname to
 * the first text, and the create time plus a status label to the second. Setting the user marks
 * bit 0x1, and invalidateAll writes 0x2; both request a rebind. executeBindings takes and clears
 * the flags under the instance lock, reads the user once, and updates all three views whenever
 * either bit is set. The view at slot 4 has only an id, so it is handed to the superclass instead
 * of being bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class ItemWarnGroupNumberLayoutBindingImpl extends ItemWarnGroupNumberLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the array that
     * mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.telsalix.lib_common.widget.PPImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_text_view, 4);
    }

    public ItemWarnGroupNumberLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 hold the bound views, and 4 is the view registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemWarnGroupNumberLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, now that the view is kept
        // in its field.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before a user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone already falls inside the 0x3 mask
                // that refreshes every view.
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
        // Only BR.model is accepted; any other id leaves the binding unchanged and returns false,
        // so the caller knows the variable did not apply.
        if (BR.model == variableId) {
            setEvrotraUser((com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvrotraUser(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel EvrotraUser) {
        this.mEvrotraUser = EvrotraUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings to pick up bit 0x1.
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
            // Copying and resetting in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int evrotraUserStatus = 0;
        java.lang.String evrotraUserCreateTime = null;
        boolean evrotraUserStatusInt1 = false;
        java.lang.String evrotraUserNickName = null;
        java.lang.String evrotraUserCreateTimeJavaLangString = null;
        java.lang.String evrotraUserCreateTimeStatusText = null;
        // Read once, so the whole pass uses one user even if setEvrotraUser runs meanwhile.
        com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel evrotraUser = mEvrotraUser;
        java.lang.String evrotraUserHeadImg = null;
        java.lang.String evrotraUserStatusInt1StringAlreadyJoinStringAlreadyInvite = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user the status stays 0 and every string stays null, so the second
                // text comes out as "null", two spaces and the status-0 label.
                if (evrotraUser != null) {
                    // read evrotraUser.status
                    evrotraUserStatus = evrotraUser.getStatus();
                    // read evrotraUser.createTime
                    evrotraUserCreateTime = evrotraUser.getCreateTime();
                    // read evrotraUser.nickName
                    evrotraUserNickName = evrotraUser.getNickName();
                    // read evrotraUser.headImg
                    evrotraUserHeadImg = evrotraUser.getHeadImg();
                }
                // read (evrotraUser.createTime) + ("  ")
                evrotraUserCreateTimeJavaLangString = (evrotraUserCreateTime) + ("  ");
                // read (evrotraUser.status) == (1)
                evrotraUserStatusInt1 = (evrotraUserStatus) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (evrotraUserStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (evrotraUser.status) == (1) ? ("已加入") : ("已邀请")
                evrotraUserStatusInt1StringAlreadyJoinStringAlreadyInvite = (evrotraUserStatusInt1) ? ("已加入") : ("已邀请");
                // read ((evrotraUser.createTime) + ("  ")) + ((evrotraUser.status) == (1) ? ("已加入") : ("已邀请"))
                evrotraUserCreateTimeStatusText = (evrotraUserCreateTimeJavaLangString) + (evrotraUserStatusInt1StringAlreadyJoinStringAlreadyInvite);
        }
        // Example: createTime "T" with status 1 gives "T", two spaces and the status-1 label; any
        // other status, such as 2, gives the other label after the same two spaces.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.mboundView1, evrotraUserHeadImg, 0, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, evrotraUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evrotraUserCreateTimeStatusText);
        }
    }
}
