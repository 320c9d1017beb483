/*
 * Implements the circle children fragment binding: it resolves views from the inflated tree,
 * tracks changed inputs in a bit mask and applies them in executeBindings. Bit 0x1 means
 * firstModel changed and bit 0x8 means a full refresh from invalidateAll. Only firstModel affects
 * the views, through the collapsing toolbar's visibility, while the empty view is set up once per
 * full refresh.
 */
package app.circle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.SpecialSessionModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telsalix.app_bxy_common.widget.EmptyGroup;
import com.telsalix.app_bxy_common.widget.RecycleViewWithViewPager;
import com.telsalix.app_bxy_common.widget.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ellario.app_circle.BR;

public class CircleChildrenFragmentBindingImpl extends CircleChildrenFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; slots 0 to 2 are not listed because those
     * views are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLinear2, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.header_recycle_view, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public CircleChildrenFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: 0 root layout, 1 collapsing toolbar, 2 empty view, 3
        // to 7 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CircleChildrenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[5]
                , (EmptyGroup) bindings[2]
                , (RecycleViewWithViewPager) bindings[6]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[4]
                , (SearchView) bindings[3]
        );
        this.empty.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings.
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
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // throws ClassCastException.
        if (BR.firstModel == variableId) {
            setFirstModel((SpecialSessionModel) variable);
        }
        else if (BR.threeModel == variableId) {
            setThreeModel((SpecialSessionModel) variable);
        }
        else if (BR.secondModel == variableId) {
            setSecondModel((SpecialSessionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstModel(@Nullable SpecialSessionModel FirstModel) {
        this.firstModel = FirstModel;
        synchronized(this) {
            // Marks bit 0x1 so executeBindings reruns the toolbar visibility step, then notifies
            // property observers before requesting the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstModel);
        super.requestRebind();
    }


    @Override
    public void setSecondModel(@Nullable SpecialSessionModel SecondModel) {
        // Only stores the value: no dirty bit is set, and executeBindings never reads secondModel.
        this.secondModel = SecondModel;
    }


    @Override
    public void setThreeModel(@Nullable SpecialSessionModel ThreeModel) {
        this.threeModel = ThreeModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing is
        // handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets setters run concurrently; a bit set after
            // this point triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        SpecialSessionModel firstModel = this.firstModel;
        String emptyStatus2 = null;
        String emptyStatus1 = null;
        int emptyStatus = 0;
        int toolbarVisibility = 0;

        // Runs on a firstModel change or a full refresh. For example, setFirstModel(null) gives
        // flags 0x1 and toolbarVisibility 8 (View.GONE); a non-null model gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x9L) != 0) {
                boolean firstModelIsNull = firstModel == null;
                if ((dirtyFlags & 0x9L) != 0) {
                    // marks which branch of the null check was taken
                    dirtyFlags |= firstModelIsNull ? 0x20L : 0x10L;
                }
                // hide the collapsing toolbar while there is no first model
                toolbarVisibility = firstModelIsNull ? 8 : 0;
        }
        // Only a full refresh rebinds the empty view, since its icon and messages are constants.
        if ((dirtyFlags & 0x8L) != 0) {
            emptyStatus = com.telsalix.app_bxy_common.R.mipmap.empty_7;
            emptyStatus1 = "没有找到相关内容，换个词试试吧~";
            emptyStatus2 = "没有查到什么数据哟~~";
            EmptyGroup.bindEmpty(this.empty, emptyStatus, emptyStatus1, emptyStatus2, false, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.collapsingToolbar.setVisibility(toolbarVisibility);
        }
    }
}
