/*
 * Binds a tab and search layout of nine views with no bound expressions and no variables, so
 * executeBindings only clears pending flags. The constructor maps the views by id, passes eight of
 * them to the superclass in its parameter order, and calls invalidateAll. The binding then reports
 * pending work until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.R;

public class TabSearchBinding extends FragmentGenMemberIndexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 come from these ids, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 视图id
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.tvCancle, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.fragmentSearch, 8);
    }
    // 整体再xml中声明的根布局
    @NonNull
    public final LinearLayout rootLayout;

    // last dirty flags
    public long mDirtyFlags = -1L;

    /**
     * 视图绑定, 需要传入视图下的根布局
     * @param bindingComponent bindComponent
     * @param view rootView 就是xml 中的根布局view
     */
    public TabSearchBinding(@Nullable final DataBindingComponent bindingComponent,
                             @NonNull final View view) {
        // 描述视图下的每一个视图
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,9,
                sIncludes, sViewsWithIds));

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing under the lock lets
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 only marks that a pass is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(final int variableId, @Nullable final Object object) {

        // Accepts any id without storing the value.
        return true;

    }

    public TabSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, e.g. slot 1 is the back image, slot 3 the
        // TabLayout and slot 7 the ViewPager2.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.EditText) bindings[5], (android.widget.FrameLayout) bindings[8],
                (android.widget.LinearLayout) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[3],
                (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.viewpager2.widget.ViewPager2) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

}
