/*
 * Binds one BigNameItemModel.Item to a row with a head image, a name, a sketch and a heat line.
 * setItem stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2. The item is not
 * observed, so edits to an item already set reach the views only through another setItem or
 * invalidateAll. executeBindings clears the flags under the lock and then writes the four bound
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.BigNameItemModel;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class BigNameItemBindingImpl extends BigNameItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These two views have ids but no expressions, so they are located by id into slots 5 and
        // 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.rcyTag, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout rootLayout;

    public BigNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound views, and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BigNameItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable slot, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (PPImageView) bindings[1]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                );
        // Tags are cleared only on views that carry bindings. The two id-only views in slots 5 and
        // 6 are not touched.
        this.headImageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable id is BR.bigNameItem, not an id named after the item, so only that id
        // reaches setItem.
        if (BR.bigNameItem == variableId) {
            setItem((BigNameItemModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BigNameItemModel.Item item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bigNameItem);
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
            mDirtyFlags = 0;
        }
        BigNameItemModel.Item item = this.mItem;
        int itemHot = 0;
        String itemHeadImage = null;
        String itemNameCh = null;
        String itemSketch = null;
        String hotText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemHeadImage = item.getHeadImage();
                    itemNameCh = item.getNameCh();
                    itemSketch = item.getSketch();
                    // With a null item, itemHot stays 0, so the heat line still shows the prefix
                    // followed by 0. The image URL and both texts are null.
                    itemHot = item.getHot();
                }
                // Example: a hot value of 42 gives the fixed prefix followed by "42".
                hotText = ("热度 : ") + (itemHot);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image goes through PPImageView.bindImage with fixed extra arguments. Only the
            // URL changes from item to item.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.headImageView, itemHeadImage, 0, false, 10, false);
            TextViewBindingAdapter.setText(this.firstTextView, itemNameCh);
            TextViewBindingAdapter.setText(this.secondTextView, itemSketch);
            TextViewBindingAdapter.setText(this.thirdTextView, hotText);
        }
    }
}
