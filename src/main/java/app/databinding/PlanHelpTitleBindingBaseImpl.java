/*
 * Concrete binding for an expandable help title row. It shows a PlanHelpTitleEntity's title in a
 * TextView and an icon that depends on whether the entity is expanded. setItem marks bit 0x1 and
 * invalidateAll marks bit 0x2 in mDirtyFlags. When either bit is set, executeBindings takes and
 * clears them under the lock, reads the entity, loads only the drawable it needs and updates both
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.R;

public class PlanHelpTitleBindingBaseImpl extends PlanHelpTitleBindingBase {

    /**
     * Both lookup tables are null: the layout has no included layouts and no id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * The title view at bindings index 1. The icon at index 2 is held by the base class.
     */
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public PlanHelpTitleBindingBaseImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings collects 3 views: 0 is the RelativeLayout root, 1 the title and 2 the icon.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlanHelpTitleBindingBaseImpl(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
        );
        // Clearing the matched tags and then setting the root tag links the root view to this
        // binding for later lookups.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full refresh redraws
            // both views even when the item has not changed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the planHelpTitle id is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (com.telsalix.app_bxy_main.CodeTable.planHelpTitle == variableId) {
            setItem((com.telsalix.app_bxy_common.model.PlanHelpTitleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_common.model.PlanHelpTitleEntity Item) {
        // The entity is stored first and then flagged under the lock, so the next pass reads the
        // new entity.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.planHelpTitle);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setItem during this pass schedule its own
            // rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.telsalix.app_bxy_common.model.PlanHelpTitleEntity item = mItem;

        boolean itemExpanded = false;
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable itemExpandedMipmapIcon_closeMipmapIcon_next_gray = null;

        // A null item leaves the title null and expanded false, so the collapsed icon is shown.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.expanded
                    itemExpanded = item.isExpanded();
                }
                // Bits 0x4 and 0x8 exist only in this local copy. They tell the next steps which
                // single drawable to load.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemExpanded) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        android.graphics.drawable.Drawable MipmapIcon_close = null;
        android.graphics.drawable.Drawable MipmapIcon_next_gray = null;

        // Example: when expanded is false, 0x4 is set, so only icon_next_gray is loaded and the
        // close drawable stays null.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_next_gray)
                MipmapIcon_next_gray = com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_next_gray);
        }
        // When expanded is true, 0x8 is set and icon_close is loaded instead.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_close)
                MipmapIcon_close = com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_close);
        }

        // The drawable that was not loaded is null, but it is never picked, because the same
        // expanded value decided which one to load.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.expanded ? MipmapIcon_close : MipmapIcon_next_gray
                itemExpandedMipmapIcon_closeMipmapIcon_next_gray = (itemExpanded) ? MipmapIcon_close : MipmapIcon_next_gray;
        }

        // Both views update together under the 0x3 mask. When neither bit is set, they keep their
        // previous content.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemExpandedMipmapIcon_closeMipmapIcon_next_gray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
