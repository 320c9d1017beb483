/*
 * Shows a records item as an image inside a card. The item's totems URL is loaded into the image
 * view, and a fixed mipmap resource is passed as a further argument. setItem, or setVariable with
 * the matching id, stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes the flags under the lock and calls the image view's bindImage whenever bit 0x1 or 0x2 is
 * set. The item is not registered as an observed field, so only a new setItem call refreshes the
 * image, not a change inside the item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.telsalix.app_bxy_main.CodeTable;

public class ItemRecordsBinding extends ItemGenealogyListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv and tv1 have no expressions, so they are found by id and stored in slots 2 and 3 for
        // the parent constructor.
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tv, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.tv1, 3);
    }
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;

    @androidx.annotation.NonNull
    public final com.telsalix.lib_common.widget.PPImageView imageView;

    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemRecordsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 for the card, 1 for the image, and 2 and 3 for the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRecordsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches setItem, which never calls updateRegistration, so no observer
        // is attached to the item.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (com.telsalix.lib_common.widget.PPImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first pass call bindImage with a null URL before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 is enough, because that bit alone triggers the whole
                // bind.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.item == variableId) {
            setItem((com.telsalix.app_bxy_common.model.RecordsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_common.model.RecordsItem Item) {
        // The field is assigned without updateRegistration, so a replacement item is not watched
        // for changes either.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telsalix.app_bxy_main.CodeTable.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock means a setItem call made during binding keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidXAppBxyCommonModelRecordsItemGetTotemsUrl = null;
        com.telsalix.app_bxy_common.model.RecordsItem Item = item;
        int evrotraImg = 0;
        int picSplitNavActivity = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the URL stays null, and bindImage receives only the mipmap
                // resource and the fixed arguments.
                if (Item != null) {
                    // read androidXAppBxyCommonModelRecordsItemGetTotemsUrl = Item.getTotemsUrl()
                    androidXAppBxyCommonModelRecordsItemGetTotemsUrl = Item.getTotemsUrl();
                }


            // read com.telsalix.app_bxy_common.R.mipmap.img_tt_1
            evrotraImg = com.telsalix.app_bxy_common.R.mipmap.img_tt_1;
            // The resource id is copied unchanged, so both locals hold the same mipmap value.
            picSplitNavActivity = evrotraImg;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every argument except the view, the URL and the resource is a constant, so
            // successive calls differ only in the URL.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.imageView, androidXAppBxyCommonModelRecordsItemGetTotemsUrl, picSplitNavActivity, true, 0, false);
        }
    }
}
