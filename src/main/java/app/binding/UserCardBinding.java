/*
 * Binds a ConstraintLayout-rooted user card and supplies its six child views to
 * ItemImUserIntroLayoutBinding. mapBindings fills a seven-slot array, with slot 0 for the root and
 * slots 1 to 6 for the ids listed in viewsWithIds. The constructor reorders those slots to match
 * the parent constructor. dirtyFlags records a pending rebind. executeBindings only clears it
 * because the layout has no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserCardBinding extends ItemImUserIntroLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to a slot: avatar card 1, avatar image 2, name 3, ip 4, intro 5, close 6;
        // slot 0 is the root, hence the count 7 below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.avatar_card_view, 1);
        viewsWithIds.put(R.id.avatar_image_view, 2);
        viewsWithIds.put(R.id.name_text_view, 3);
        viewsWithIds.put(R.id.ip_text_view, 4);
        viewsWithIds.put(R.id.intro_text_view, 5);
        viewsWithIds.put(R.id.close_text_view, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; hasPendingBindings reports
     * true while it is nonzero.
     */
    public long dirtyFlags = -1L;

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters rather than slot numbers. For example, slot
        // 6 (close_text_view) is passed third because closeTextView is the third view parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    public void executeBindings() {
        // Resetting to 0 marks all bindings as applied until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
