/*
 * Binds a layout whose title bar is filled with fixed values: a back icon, fixed title text, a
 * confirm label and the white colour. The constructor maps the view tree into five slots, passes
 * slots 1 to 4 to RelateParentBinding and keeps slot 0 as the root LinearLayout, then calls
 * invalidateAll. That sets dirty bit 1 and requests a rebind. executeBindings then zeroes the
 * flags and, because bit 1 was set, calls TitleView.bindViews. No variables or observable fields
 * are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.R;

public class BindParentBinding extends RelateParentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, the only bit
     * executeBindings reads.
     */
    public long mDirtyFlags = -1;

    static {
        // mapBindings puts the views found by these ids at the given slots; slots 0 and 1 come
        // from the layout's own binding tags.
        sViewsWithIds.put(R.id.et,2);
        sViewsWithIds.put(R.id.search,3);
        sViewsWithIds.put(R.id.fragment,4);
    }

    public BindParentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public BindParentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatEditText) bindings[2],(FrameLayout) bindings[4],(TextView) bindings[3],(TitleView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding markers that mapBindings has already read from these views.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means an invalidateAll racing with this pass sets bit
        // 1 again and schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlags & 1) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, com.telsalix.app_bxy_common.R.mipmap.ic_back, "关联父亲", null, false, "确定", null, null, null, null, getColorFromResource(this.titleView, R.color.white));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object it) {
       // Reports every variable id as handled without storing anything.
       return true;
    }
}
