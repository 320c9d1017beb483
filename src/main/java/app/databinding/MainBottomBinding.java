/*
 * Holds typed references to six views of a layout and binds no data to them. mapBindings finds
 * slots 1 to 5 by id and slot 0 from the root tag, then passes them all to IndexBinding.
 * invalidateAll sets dirty bit 1 and requests a rebind, and executeBindings only zeroes the flags.
 * hasPendingBindings is therefore true only between an invalidation and the next pass. Variables
 * are accepted without being stored, and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.widget.BottomItemView;

public class MainBottomBinding extends IndexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds= new SparseIntArray();

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0, the root LinearLayout, is the only slot not listed here and is found through its
        // binding tag.
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.bg_view,2);
        sViewsWithIds.put(R.id.bottom_root_linear,3);
        sViewsWithIds.put(R.id.bottom_linear,4);
        sViewsWithIds.put(R.id.imgCenter, 5);
    }

    public MainBottomBinding(@Nullable DataBindingComponent androidDataBindingComponent, @NonNull View view) {
        this(androidDataBindingComponent, view, ViewDataBinding.mapBindings(androidDataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public MainBottomBinding(DataBindingComponent androidDataBindingComponent, View view, Object[] objArr) {
        super(androidDataBindingComponent, view, 0,
                (View) objArr[2],
                (BottomItemView)objArr[4],
                (CardView)objArr[3],
                (FrameLayout) objArr[1],
                (ImageView) objArr[5],
                (LinearLayout) objArr[0]);
        // Only bottomBar's tag is cleared here; the other views keep whatever tags the layout gave
        // them.
        this.bottomBar.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass whose only effect is to clear the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled while nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout; only the dirty flags are cleared
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
