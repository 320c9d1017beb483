/*
 * Switches a footer between two states from one Boolean, showNext. When it is true the banner
 * layout is shown and the title view hidden; when it is false or null the reverse happens.
 * setShowNext stores the value, raises bit 0 and requests a rebind. executeBindings takes the
 * bits, unboxes the value and sets both visibilities. A third TextView, found through the view-id
 * map, is handed to the parent binding, and this class sets no value on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class OpenTextBinding extends ItemNewBookFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout container;
    // run time; bit 0: showNext, bit 1: invalidateAll, bits 2-5: chosen visibility branch
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped array is reserved for the view with this id, which has no binding
        // expression of its own.
        sViewsWithIds.put(R.id.open_text_view, 3);
    }

    public OpenTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: indexes 0 to 2 come from binding tags and index 3 from the id map
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OpenTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.bannerLayout.setTag(null);
        // container is this class's own field, taken from slot 0, which is the layout root.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment throws away any earlier branch bits, and 0x2 still passes the 0x3
            // mask below.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // A value for showNext that is not a Boolean fails the cast with ClassCastException; other
        // ids return false.
        if (BR.showNext == variableId) {
            setShowNext((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowNext(@Nullable Boolean showNext) {
        this.mShowNext = showNext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showNext);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showNext = this.mShowNext;
        int showNextViewGONEViewVISIBLE = 0;
        int showNextViewVISIBLEViewGONE = 0;
        boolean showNextbox_encode = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so a null showNext behaves exactly like false.
                showNextbox_encode = safeUnbox(showNext) ? true : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(showNextbox_encode) {
                            // A true value sets bits 3 and 5, and a false value sets bits 2 and 4,
                            // marking which branch the visibilities came from.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // For example, showNext true gives GONE for the title view and VISIBLE for the
                // banner. The two values are always opposite, so exactly one view shows.
                showNextViewGONEViewVISIBLE = showNextbox_encode ? android.view.View.GONE : android.view.View.VISIBLE;

                showNextViewVISIBLEViewGONE = showNextbox_encode ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both visibilities are written under the same mask, so the two views never fall out
            // of step.
            this.bannerLayout.setVisibility(showNextViewVISIBLEViewGONE);
            this.titleView.setVisibility(showNextViewGONEViewVISIBLE);
        }
    }
}
