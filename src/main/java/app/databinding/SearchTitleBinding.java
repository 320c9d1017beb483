/*
 * Binds a search screen layout made of a title view and a fragment container, with no variables.
 * Construction marks the binding dirty, and the first executeBindings pushes a back icon and the
 * search string into the title view. After that, only invalidateAll sets the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchTitleBinding extends FragmentBigNameSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The fragment container goes to slot 2 by id; the constructor reads slot 1 as the title
        // view and slot 0 as the root.
        VIEWS_WITH_IDS.put(R.id.fragment, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public SearchTitleBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public SearchTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
        // Clears the binding tags on the root and the title view taken from the bindings array.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int backIcon = 0;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so an invalidateAll
            // during the pass schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the icon is chosen on the first pass and on
        // later explicit refreshes.
        if ((dirtyFlags & 0x1L) != 0) {
            backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The search label is read from resources through the title view each time this runs,
            // so it follows the current configuration.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, backIcon, null,
                    null, true, this.titleView.getResources().getString(R.string.search), null,
                    null, null, null, null);
        }
    }
}
