/*
 * Binds one surname row of a list to a ResultItem. The item's surname, ranking, member count,
 * population size and select value become texts, an image cover and a divider visibility, which
 * are pushed into the row's views. setItem or setVariable stores the item, marks dirty bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears
 * these bits under the lock and rewrites all seven bound views when either bit is set. An empty
 * ranking or member count falls back to a fixed placeholder text instead of the item's value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.telsalix.app_bxy_common.core.HomeSelectType;
import com.telsalix.app_bxy_common.widget.LLSruName_TianZiGe;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;

public class AdapterHomeSurnameBindingImpl extends AdapterHomeSurnameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached only by their id take slots 8 to 12 of the bindings array, after slots 0
        // to 7 that mapBindings fills from the layout's binding tags. The 13 passed to mapBindings
        // below must cover the highest slot.
        sViewsWithIds.put(R.id.surname_bg, 8);
        sViewsWithIds.put(R.id.tvSort, 9);
        sViewsWithIds.put(R.id.tip, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.bottom_tip, 12);
    }

    public AdapterHomeSurnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }
    public AdapterHomeSurnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.telsalix.lib_common.widget.PPImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telsalix.app_bxy_common.widget.LLSruName_TianZiGe) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view. The root tag is then set
        // so the binding can be found again from its root view.
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.tianZiGeView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.extraView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view even before any item is set.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2 rather than adding to them. executeBindings tests the mask
     * 0x3, so this triggers the same full rewrite as a new item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a setter or from invalidateAll, means a rebind is still owed.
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
        // Both variable ids write the same item field. Any other id returns false and leaves the
        // item as it is, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId || BR.surnameItem == variableId) { // HomeFragment binds its rows as surnameItem
            setItem((com.telsalix.app_bxy_common.model.ResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telsalix.app_bxy_common.model.ResultItem Item) {
        // The field is written before the bit, so the pass that requestRebind schedules reads the
        // new item. Null is allowed: the ranking and population views then show their
        // placeholders, and the surname views receive null.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsalix.app_bxy_common.model.ResultItem item = this.mItem;
        java.lang.String itemGetRanking = null;
        java.lang.String itemGetSurname = null;
        java.lang.Integer itemGetSelect = null;
        java.lang.Integer itemGetMemberNum = null;
        java.lang.String itemGetPopulationSize = null;
        java.lang.String populationSizeTrim = null;
        java.lang.String populationText = null;
        java.lang.String rankingText = null;
        java.lang.String surnameOrigin = null;
        java.lang.Object cover = null;
        boolean rankingEmpty = false;
        boolean memberNumEmpty = false;
        boolean unSelected = false;
        int unSelectFlag = 0;
        int selectValue = 0;
        int dividerViewVisibility = 0;

        // With a null item every field stays null. surnameOrigin then stays null too, so
        // countView shows blank.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read HomeSelectType.UN_SELECT.flag
                    unSelectFlag = HomeSelectType.UN_SELECT.getFlag();
                    // This runs before the null check below, so pickCover receives the item even
                    // when it is null.
                    cover = com.telsalix.app_bxy_main.utils.CoverPicker.INSTANCE.pickCover(item);

                    if (item != null) {
                        // read item.ranking
                        itemGetRanking = item.getRanking();
                        // read item.surname
                        itemGetSurname = item.getSurname();
                        // read item.select
                        itemGetSelect = item.getSelect();
                        // read item.memberNum
                        itemGetMemberNum = item.getMemberNum();
                    }

                    // A null or empty ranking string counts as empty and later selects the
                    // placeholder for rankingText.
                    rankingEmpty = ObjectUtils.isEmpty(itemGetRanking);
                    // read (item.surname) + ("氏起源")
                    surnameOrigin = (itemGetSurname == null) ? null : ((itemGetSurname) + ("\u6c0f\u8d77\u6e90"));
                    // A null select unboxes to 0 before it is compared with the UN_SELECT flag at
                    // the unSelected step.
                    selectValue = ViewDataBinding.safeUnbox(itemGetSelect);
                    memberNumEmpty = ObjectUtils.isEmpty(itemGetMemberNum);
                if((dirtyFlags & 0x3L) != 0) {
                    // These branch bits are written only to the local copy. Of them, only 0x10 is
                    // read again, to decide whether populationSize must be fetched.
                    if(rankingEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(memberNumEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            // Only a non-empty member count sets 0x10, so populationSize is read
                            // and trimmed only when it will be shown.
                            dirtyFlags |= 0x10L;
                    }
                }

                    unSelected = selectValue == unSelectFlag;
                if((dirtyFlags & 0x3L) != 0) {
                    if(unSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read item.select == UN_SELECT.flag ? View.VISIBLE : View.GONE
                    dividerViewVisibility = ((unSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a ranking of "" gives the fixed placeholder, and a ranking of "12" gives
            // "12".
            rankingText = ((rankingEmpty) ? ("\u6682\u65e0\u6392\u540d\u6570\u636e") : (itemGetRanking));
        }
        // Example: memberNum 5 with populationSize " 3.1 " gives populationText "3.1". A null
        // memberNum skips this block and uses the placeholder. A non-empty memberNum with a null
        // populationSize leaves populationText null.
        if ((dirtyFlags & 0x10L) != 0) {

                    if (item != null) {
                        // read item.populationSize
                        itemGetPopulationSize = item.getPopulationSize();
                    }
                    if (itemGetPopulationSize != null) {
                        // read item.populationSize.trim()
                        populationSizeTrim = itemGetPopulationSize.trim();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            populationText = ((memberNumEmpty) ? ("\u6682\u65e0\u4eba\u53e3\u6570\u636e") : (populationSizeTrim));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover and the fixed trailing arguments go to PPImageView's static bindImage,
            // which decides how to load them.
            com.telsalix.lib_common.widget.PPImageView.bindImage(this.avatarView, cover, 0, false, 0, false);
            LLSruName_TianZiGe.bindSurname(this.tianZiGeView, itemGetSurname);
            TextViewBindingAdapter.setText(this.titleView, populationText);
            // subtitleView is set directly. The TextViewBindingAdapter calls around it skip the
            // write when the text is unchanged.
            this.subtitleView.setText(itemGetSurname);
            TextViewBindingAdapter.setText(this.countView, surnameOrigin);
            TextViewBindingAdapter.setText(this.extraView, rankingText);
            // Example: when select equals UN_SELECT's flag the divider is VISIBLE. Otherwise it is
            // GONE, which also removes its space from the layout.
            this.dividerView.setVisibility(dividerViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): ObjectUtils.isEmpty(item.ranking)
        flag 3 (0x8L): ObjectUtils.isEmpty(item.ranking)
        flag 4 (0x10L): ObjectUtils.isEmpty(item.memberNum)
        flag 5 (0x20L): ObjectUtils.isEmpty(item.memberNum)
        flag 6 (0x40L): item.select == HomeSelectType.UN_SELECT.flag
        flag 7 (0x80L): item.select == HomeSelectType.UN_SELECT.flag
    flag mapping end*/
}
