/*
 * Binds the card pager screen: a permission flag switches which of two view groups is visible, and
 * a full invalidation also sets up the title bar. Setters record which inputs changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Bit 0x2 stands for the permission
 * flag and bit 0x4 for a full invalidation, so mask 0x6 selects work that either one triggers. The
 * notice flag setter only stores its value.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ellario.app_council.BR;

import com.ellario.app_council.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telsalix.app_bxy_common.widget.TitleView;

public class CardPagerBindingImpl extends FragmentPrivilegeIntroduceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 5 to 15 of the bindings array;
        // slots 0 to 4 hold the root and the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.cardTv1, 6);
        sViewsWithIds.put(R.id.cardTv2, 7);
        sViewsWithIds.put(R.id.cardTv3, 8);
        sViewsWithIds.put(R.id.cardProgress, 9);
        sViewsWithIds.put(R.id.cardTvStart, 10);
        sViewsWithIds.put(R.id.cardTvEnd, 11);
        sViewsWithIds.put(R.id.vp, 12);
        sViewsWithIds.put(R.id.rcyindicator, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
        sViewsWithIds.put(R.id.tvDesc, 15);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public CardPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 read in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CardPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reports a
        // change. Each cast assumes its slot holds the view type of that position in the layout.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[14]
            , (LinearProgressIndicator) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[2]
            , (TitleView) bindings[1]
            , (TextView) bindings[15]
            , (ViewPager2) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing a tag removes the marker used to find the view during mapping; mboundView3 gets
        // the fixed string Bold as its tag instead.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag("Bold");
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Ends construction with the full-invalidation bit set, so the first pass sets both
        // visibility and the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces every earlier bit, including the all-ones
                // value the field starts with.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two flags returns false, telling the caller this layout has no
        // such variable.
        if (BR.noticeFlag == variableId) {
            setNoticeFlag((Boolean) variable);
        }
        else if (BR.permissionFlag == variableId) {
            setPermissionFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeFlag(@Nullable Boolean NoticeFlag) {
        // Only stores the value; unlike setPermissionFlag it sets no dirty bit and requests no
        // rebind.
        this.mNoticeFlag = NoticeFlag;
    }
    @Override
    public void setPermissionFlag(@Nullable Boolean PermissionFlag) {
        this.mPermissionFlag = PermissionFlag;
        synchronized(this) {
            // Bit 0x2 marks the permission flag; only the next executeBindings clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.permissionFlag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass set
            // fresh bits and schedule another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean permissionFlag = mPermissionFlag;
        boolean permissionFlagBoolean = false;
        int permissionFlagViewVISIBLEViewGONE = 0;
        int permissionFlagViewGONEViewVISIBLE = 0;
        int titleBackIcon = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so an unset flag behaves exactly like
                // false.
                permissionFlagBoolean = ViewDataBinding.safeUnbox(permissionFlag);
            if((dirtyFlags & 0x6L) != 0) {
                if(permissionFlagBoolean) {
                        // These branch bits are added to the local copy only and are never stored
                        // back in mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(permissionFlagBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: permission true gives rootLayout VISIBLE and hides mboundView3 and
                // recyclerView; false or null gives the reverse.
                permissionFlagViewVISIBLEViewGONE = ((permissionFlagBoolean) ? (View.VISIBLE) : (View.GONE));
                permissionFlagViewGONEViewVISIBLE = ((permissionFlagBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Only a full invalidation sets the back icon and title, so the title bar is bound
                // after construction or invalidateAll and not on each flag change.
                titleBackIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(permissionFlagViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(permissionFlagViewGONEViewVISIBLE);
            this.rootLayout.setVisibility(permissionFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The trailing arguments are passed through to TitleView.bindViews as they are; what
            // each position means is decided by that method.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleBackIcon, "\u793a\u4f8b\u5bb6\u65cf\u59d4\u5458\u4f1a\u7cfb\u7edf", null, false, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
