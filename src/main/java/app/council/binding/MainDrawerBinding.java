/*
 * Binds a drawer screen whose navigation view contains an included side-panel layout, and whose
 * only variable is a title string shown in a text view. The included panel has its own binding,
 * taken from index 3 and held as slidingPanel. Invalidation, pending-binding checks, the lifecycle
 * owner and execution are each forwarded to it. Setting the title sets dirty bit 0x2, and a
 * whole-object change in the panel sets 0x1. executeBindings writes the title when the title or
 * invalidate-all bit is set, then runs the panel's own bindings.
 */
package app.council.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_council.R;

public class MainDrawerBinding extends GenBallFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the number of indexed views; setIncludes says the view at index 2 holds the
        // view_ball_side_view layout, whose binding is placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, 
            new String[] {"view_ball_side_view"},
            new int[] {3},
            new int[] {com.telsalix.app_bxy_common.R.layout.view_ball_side_view});
        // Ids of views without expressions, mapped to indexes 4 to 25 so the constructor can pass
        // them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conTitle, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.lock_image_view, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.rightImg, 9);
        sViewsWithIds.put(R.id.rightImg2, 10);
        sViewsWithIds.put(R.id.imgSearch, 11);
        sViewsWithIds.put(R.id.imgShare, 12);
        sViewsWithIds.put(R.id.notification_linear, 13);
        sViewsWithIds.put(R.id.pag_view, 14);
        sViewsWithIds.put(R.id.auto_nest_scroll_view, 15);
        sViewsWithIds.put(R.id.tvManager, 16);
        sViewsWithIds.put(R.id.tvSQZ, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.llStar_constraint, 19);
        sViewsWithIds.put(R.id.llStar, 20);
        sViewsWithIds.put(R.id.rcyStar, 21);
        sViewsWithIds.put(R.id.rcyRouter, 22);
        sViewsWithIds.put(R.id.tvMemberCount, 23);
        sViewsWithIds.put(R.id.tvCurrPersionLevel, 24);
        sViewsWithIds.put(R.id.rcyMenus, 25);
    }

    /**
     * Bits: 0x1 panel changed, 0x2 title, 0x4 invalidate all; -1 lasts only until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1;

    public MainDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telsalix.app_bxy_common.widget.AutoNestScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (app.binding.BallSideViewBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (org.libpag.PAGView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.drawerLayout.setTag(null);
        // Marks slidingPanel as contained in this binding, so a rebind the panel requests is
        // passed up here and the panel is executed from this binding's passes.
        setContainedBinding(this.slidingPanel);
        this.navigationView.setTag(null);
        // Unlike the views cleared around it, titleView keeps a tag string instead of having it
        // set to null.
        this.titleView.setTag("Regular,Old");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes the next pass refresh the panel's views, not only the
        // title.
        slidingPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the panel counts as pending work here, since it runs from this binding's
        // executeBindings.
        if (slidingPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellario.app_council.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id but BR.title.
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellario.app_council.BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlidingPanel((app.binding.BallSideViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSlidingPanel(app.binding.BallSideViewBinding SlidingPanel, int fieldId) {
        // Only a whole-object change from the panel sets bit 0x1; other field ids return false.
        if (fieldId == com.ellario.app_council.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the panel observes under the same lifecycle owner as this binding.
        slidingPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x6 is title (0x2) or invalidate all (0x4), so a pass triggered only by the panel bit
        // 0x1 skips the title write. Example: after setTitle the flags are 0x2, 0x2 & 0x6 is
        // non-zero, and the text is set; a null title is passed to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Runs the panel's pending bindings after the title on every pass.
        executeBindingsOn(slidingPanel);
    }
    // flag mapping
        // flag 0 (0x1L): slidingPanel
        // flag 1 (0x2L): title
        // flag 2 (0x4L): invalidate all
}
