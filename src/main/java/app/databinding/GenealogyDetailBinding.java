/*
 * Binds a detail screen to one Item model and two strings, filling an avatar image, several
 * TextViews, a web view and a title bar. The three setters each store a value, OR in their own
 * dirty bit (0x1 for the item, 0x2 and 0x4 for the strings) and request a rebind, while
 * invalidateAll sets only 0x8. executeBindings snapshots and clears the flags under the lock, then
 * updates only the views whose masks match. Every mask includes 0x8, so a full invalidation
 * refreshes everything. Item values are read behind null checks, so a null item or a missing
 * parent leaves the derived values null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

public class GenealogyDetailBinding extends PxRealDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids mapped here occupy indices 8 to 12, and indices 0 to 7 are the tagged views, giving
        // the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.btnModify, 9);
        sViewsWithIds.put(R.id.tvParentPx, 10);
        sViewsWithIds.put(R.id.tvGenBook, 11);
        sViewsWithIds.put(R.id.tvList, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView secondaryTextView;
    @NonNull
    public final android.widget.TextView primaryTextView;

    public GenealogyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public GenealogyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, and the positional casts must line up
        // with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.telsalix.app_bxy_common.widget.MyWebView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryTextView = (android.widget.TextView) bindings[6];
        this.secondaryTextView.setTag(null);
        this.primaryTextView = (android.widget.TextView) bindings[7];
        this.primaryTextView.setTag(null);
        this.titleView.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but each update block in executeBindings tests a mask that
                // contains 0x8, so this alone re-applies every view.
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
        // BR.primaryText routes to setTitle and BR.secondaryText routes to setContent. Any other
        // id returns false so the caller can tell that the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((com.telsalix.app_bxy_common.model.PxFirstModel.Item) variable);
        }
        else if (BR.primaryText == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.secondaryText == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_common.model.PxFirstModel.Item Item) {
        // Bit 0x1 feeds the 0x9 mask, so a new item refreshes the avatar, the two item texts and
        // the web view but leaves the title bar alone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored in mContent, which executeBindings writes to primaryTextView under
        // mask 0xa.
        this.mContent = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // The value is stored in mTitle, which executeBindings writes to secondaryTextView under
        // mask 0xc.
        this.mTitle = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryText);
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
            // Zeroing the flags inside the lock lets a setter that runs during this pass mark a
            // fresh rebind instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.PxFirstModel.Item item = this.mItem;
        java.lang.String tagListLog_ITEMS_MEMORY_KEYWORD = this.mContent;
        java.lang.String tagName = this.mTitle;

        java.lang.String itemTotemsUrl = null;
        java.lang.String tagListGetName = null;
        java.lang.String itemName = null;
        java.lang.String priceTextTagListGetName = null;
        int androidxAppcompatValueDrawableWindowActionBg = 0;
        java.lang.String itemSpectralOrderContent = null;
        com.telsalix.app_bxy_common.model.PxFirstModel.Item tagList = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // When the item is null every derived value stays null, so the views are given
                // null values rather than left untouched.
                if (item != null) {
                    // read item.getTotemsUrl()
                    itemTotemsUrl = item.getTotemsUrl();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getSpectralOrderContent()
                    itemSpectralOrderContent = item.getSpectralOrderContent();
                    // read item.getParentSmallGenealogyVo()
                    tagList = item.getParentSmallGenealogyVo();
                }

                // The parent name is read only when the item has a parent record. For example, an
                // item whose getParentSmallGenealogyVo() returns null sets priceText to null.
                if (tagList != null) {
                    // read item.getParentSmallGenealogyVo().getName()
                    tagListGetName = tagList.getName();
                }

                // read item.getParentSmallGenealogyVo().getName()
                priceTextTagListGetName = tagListGetName;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // read @mipmap/ic_back
                    androidxAppcompatValueDrawableWindowActionBg = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Mask 0xc is bit 0x4 from setContent or bit 0x8 from invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, tagName);
        }
        // Mask 0xa is bit 0x2 from setTitle or bit 0x8 from invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, tagListLog_ITEMS_MEMORY_KEYWORD);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, androidxAppcompatValueDrawableWindowActionBg, "谱序", null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the image URL and the web content string come from the item, and the other
            // adapter arguments are fixed.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarImage, itemTotemsUrl, 0, true, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextTagListGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemName);
            com.telsalix.app_bxy_common.widget.MyWebView.loadData(this.webView, itemSpectralOrderContent, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
