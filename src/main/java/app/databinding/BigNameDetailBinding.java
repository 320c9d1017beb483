/*
 * Binds a detail screen for one BigNameItemModel.Item: a cover image, a title bar, a subtitle, a
 * description and seven included label/value rows. Calling setItem or invalidateAll sets bits in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, copies the item's strings into the views, and then runs the pending bindings of the seven
 * rows. Fixed row titles and title-bar icons are written only on a full rebind, while item values
 * are written on a full rebind or an item change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telsalix.app_bxy_common.model.BigNameItemModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class BigNameDetailBinding extends FragmentBigNameDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has fifteen slots: 0 is the root, 1 to 5 are tagged views, 6 to 12
        // are the included rows, and 13 and 14 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcyTag, 13);
        sViewsWithIds.put(R.id.web, 14);
        // All seven includes sit inside the view in slot 4, which is itemRootLayout, and each one
        // is a view_big_name_detail_item layout.
        sIncludes.setIncludes(4
            , new String[] {"view_big_name_detail_item", "view_big_name_detail_item", "view_big_name_detail_item", "view_big_name_detail_item", "view_big_name_detail_item", "view_big_name_detail_item", "view_big_name_detail_item"}
            , new int[] {6, 7, 8, 9, 10, 11, 12}
            , new int[] {R.layout.view_big_name_detail_item, R.layout.view_big_name_detail_item,
            R.layout.view_big_name_detail_item, R.layout.view_big_name_detail_item,
            R.layout.view_big_name_detail_item, R.layout.view_big_name_detail_item,
            R.layout.view_big_name_detail_item});
    }
    // views
    @NonNull
    public final android.widget.LinearLayout nameRootLayout;
    @NonNull
    public final android.widget.LinearLayout itemRootLayout;
    @Nullable
    public final ViewBigNameDetailItemBinding mboundView1;
    @Nullable
    public final ViewBigNameDetailItemBinding mboundView2;
    @Nullable
    public final ViewBigNameDetailItemBinding mboundView3;
    @Nullable
    public final ViewBigNameDetailItemBinding mboundView4;
    @Nullable
    public final ViewBigNameDetailItemBinding mboundView5;
    @Nullable
    public final ViewBigNameDetailItemBinding mboundView6;
    @Nullable
    public final ViewBigNameDetailItemBinding mboundView7;

    // 0x1: item changed, 0x2: rebind everything
    public long dirtyFlags = -1L;


    public BigNameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BigNameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views it declares from these slots: cover image 2, tag list 13,
        // title bar 1, description 5, subtitle 3 and web view 14.
        super(bindingComponent, root, 0
            , (com.telsalix.lib_common.widget.PPImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.telsalix.app_bxy_common.widget.MyWebView) bindings[14]
            );
        // The layout tag was only needed to find this view's slot, so it is cleared now that the
        // view is held in a field.
        this.coverImage.setTag(null);
        this.nameRootLayout = (android.widget.LinearLayout) bindings[0];
        this.nameRootLayout.setTag(null);
        this.itemRootLayout = (android.widget.LinearLayout) bindings[4];
        this.itemRootLayout.setTag(null);
        // Each included row is registered as a contained binding of this one, so its rebinds are
        // driven from this parent.
        this.mboundView1 = (ViewBigNameDetailItemBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ViewBigNameDetailItemBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ViewBigNameDetailItemBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ViewBigNameDetailItemBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ViewBigNameDetailItemBinding) bindings[10];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ViewBigNameDetailItemBinding) bindings[11];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ViewBigNameDetailItemBinding) bindings[12];
        setContainedBinding(this.mboundView7);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The binding starts with a full rebind pending, so the first executeBindings writes
        // titles, icons and item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here instead of OR-ing drops a pending item bit. That loses nothing,
                // because 0x2 alone already makes executeBindings read the item.
                dirtyFlags = 0x2L;
        }
        // The rows are invalidated as well, so their own bindings rebind fully when they run at
        // the end of this binding's pass.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any included row still has work. The row checks run
            // outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and leaves state
        // unchanged. A value of another type fails the cast with ClassCastException.
        if (CodeTable.ITEM == variableId) {
            setItem((BigNameItemModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BigNameItemModel.Item Item) {
        // The item is not registered as an observed field. Later changes inside the same item
        // object therefore do not rebind, and the setter must be called again.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.ITEM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count given to the superclass is 0), so
        // there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setItem that arrives during this
            // pass therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemNameCh = null;
        java.lang.String itemSketch = null;
        java.lang.String itemBelongingTimes = null;
        java.lang.String itemBirthplace = null;
        java.lang.String itemAlias = null;
        java.lang.String itemHeadImage = null;
        java.lang.String itemWord = null;
        java.lang.String itemFamousFamily = null;
        java.lang.String itemBirthday = null;
        BigNameItemModel.Item item = this.mItem;
        int titleViewIvRightInt0 = 0;
        int titleViewIvLeftInt0 = 0;

        // Mask 0x3 covers both an item change and a full rebind. With a null item, every string
        // stays null and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.nameCh
                    itemNameCh = item.getNameCh();
                    // read item.sketch
                    itemSketch = item.getSketch();
                    // read item.belongingTimes
                    itemBelongingTimes = item.getBelongingTimes();
                    // read item.birthplace
                    itemBirthplace = item.getBirthplace();
                    // read item.alias
                    itemAlias = item.getAlias();
                    // read item.headImage
                    itemHeadImage = item.getHeadImage();
                    // read item.word
                    itemWord = item.getWord();
                    // read item.famousFamily
                    itemFamousFamily = item.getFamousFamily();
                    // read item.birthday
                    itemBirthday = item.getBirthday();
                }
        }
        // The icons are resolved only on a full rebind. After a plain setItem (flags 0x1) they
        // stay 0 but are never used, because the title bar is bound only under the same 0x2 test.
        if ((dirtyFlags & 0x2L) != 0) {



                titleViewIvRightInt0 = com.telsalix.app_bxy_common.R.mipmap.icon_share;
                titleViewIvLeftInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem with flags at 0 leaves them at 0x1. This block then runs and the
            // rows get new content, while the block below is skipped and the row titles set
            // earlier remain.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.coverImage, itemHeadImage, 0, false, 10, false);
            this.mboundView1.setContent(itemNameCh);
            this.mboundView2.setContent(itemAlias);
            this.mboundView3.setContent(itemWord);
            this.mboundView4.setContent(itemBelongingTimes);
            this.mboundView5.setContent(itemFamousFamily);
            this.mboundView6.setContent(itemBirthplace);
            this.mboundView7.setContent(itemBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, itemSketch);
            // The subtitle shows the same nameCh value as the first row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemNameCh);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These are the fixed titles for the seven rows, in the same order as the values set
            // above.
            this.mboundView1.setTitle("本名");
            this.mboundView2.setTitle("别名");
            this.mboundView3.setTitle("字");
            this.mboundView4.setTitle("所处时代");
            this.mboundView5.setTitle("民族族群");
            this.mboundView6.setTitle("出生地");
            this.mboundView7.setTitle("出生日期");
            // Only the left and right icons are given; every other title bar argument is null or
            // false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, titleViewIvLeftInt0, null, null, false, null, titleViewIvRightInt0, null, null, null, null);
        }
        // The included rows run their own pending bindings here, after this pass has handed them
        // content and titles.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
}
