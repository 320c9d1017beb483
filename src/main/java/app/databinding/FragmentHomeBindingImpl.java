/*
 * Binds the home screen, a layout of 58 view slots in which nine slots hold included sub-layout
 * bindings. Slot 1 contains five layout_gen_my_fun includes and slot 2 contains four
 * layout_home_fun includes. On a full rebind (flag 0x20), executeBindings pushes a fixed icon and
 * label into each include and then runs each include's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all nine includes, so the includes are
 * rebound, queried and tied to a lifecycle together with the parent. onFieldChange maps local
 * field ids 0 to 4 to flag bits 0x1 to 0x10 when a whole include reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding
 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * The four layout_home_fun includes, slots 8 to 11, are held here because the superclass keeps
     * only the layout_gen_my_fun includes.
     */
    @Nullable
    public final LayoutHomeFunBinding mboundView10;
    @Nullable
    public final LayoutHomeFunBinding mboundView11;
    @Nullable
    public final LayoutHomeFunBinding mboundView8;
    @Nullable
    public final LayoutHomeFunBinding mboundView9;

    // bindings that still have to be executed
    public long mDirtyFlags = -1L;
    static {
        // included layouts inside the views at index 1 and 2
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Slots 3 to 7 are the five layout_gen_my_fun bindings nested inside the view at slot 1.
        sIncludes.setIncludes(1
            , new String[] {"layout_gen_my_fun", "layout_gen_my_fun", "layout_gen_my_fun", "layout_gen_my_fun", "layout_gen_my_fun"}
            , new int[] {3, 4, 5, 6, 7}
            , new int[] {com.telsalix.app_bxy_main.R.layout.layout_gen_my_fun, com.telsalix.app_bxy_main.R.layout.layout_gen_my_fun, com.telsalix.app_bxy_main.R.layout.layout_gen_my_fun, com.telsalix.app_bxy_main.R.layout.layout_gen_my_fun, com.telsalix.app_bxy_main.R.layout.layout_gen_my_fun});
        // Slots 8 to 11 are the four layout_home_fun bindings nested inside the view at slot 2.
        sIncludes.setIncludes(2
            , new String[] {"layout_home_fun", "layout_home_fun", "layout_home_fun", "layout_home_fun"}
            , new int[] {8, 9, 10, 11}
            , new int[] {com.telsalix.app_bxy_main.R.layout.layout_home_fun, com.telsalix.app_bxy_main.R.layout.layout_home_fun, com.telsalix.app_bxy_main.R.layout.layout_home_fun, com.telsalix.app_bxy_main.R.layout.layout_home_fun});
        // Indices 12 to 57 are views looked up by id. Together with slots 0 to 11 they fill all 58
        // slots, which is why 58 is passed to both IncludedLayouts and mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.tvDownload, 13);
        sViewsWithIds.put(R.id.scroll, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.bar_second_linear, 16);
        sViewsWithIds.put(R.id.bar_second_search_edit_text, 17);
        sViewsWithIds.put(R.id.bar_second_search_sure_text_view, 18);
        sViewsWithIds.put(R.id.fun_card_view, 19);
        sViewsWithIds.put(R.id.tv9, 20);
        sViewsWithIds.put(R.id.my_gen_logo_pag_view, 21);
        sViewsWithIds.put(R.id.star_message_linear, 22);
        sViewsWithIds.put(R.id.pag_view, 23);
        sViewsWithIds.put(R.id.auto_nest_scroll_view, 24);
        sViewsWithIds.put(R.id.rlMyGenInfo, 25);
        sViewsWithIds.put(R.id.rcyMyGen, 26);
        sViewsWithIds.put(R.id.line_view, 27);
        sViewsWithIds.put(R.id.xin_yun_image_view, 28);
        sViewsWithIds.put(R.id.yun_linear, 29);
        sViewsWithIds.put(R.id.tvRlYun, 30);
        sViewsWithIds.put(R.id.tvGoYun, 31);
        sViewsWithIds.put(R.id.imgYun, 32);
        sViewsWithIds.put(R.id.tvRl, 33);
        sViewsWithIds.put(R.id.tv1, 34);
        sViewsWithIds.put(R.id.tvRl_pag_view, 35);
        sViewsWithIds.put(R.id.tvLookMore, 36);
        sViewsWithIds.put(R.id.rcyGenealogyInfo, 37);
        sViewsWithIds.put(R.id.tv2, 38);
        sViewsWithIds.put(R.id.detail_player, 39);
        sViewsWithIds.put(R.id.imgPlay, 40);
        sViewsWithIds.put(R.id.surname_linear, 41);
        sViewsWithIds.put(R.id.tv3, 42);
        sViewsWithIds.put(R.id.surname_page_view, 43);
        sViewsWithIds.put(R.id.tvRefresh, 44);
        sViewsWithIds.put(R.id.rcyNameFrom, 45);
        sViewsWithIds.put(R.id.imgBottom, 46);
        sViewsWithIds.put(R.id.tv19, 47);
        sViewsWithIds.put(R.id.bar_root_linear, 48);
        sViewsWithIds.put(R.id.bar_linear, 49);
        sViewsWithIds.put(R.id.search_edit_text, 50);
        sViewsWithIds.put(R.id.search_sure_text_view, 51);
        sViewsWithIds.put(R.id.text_enter_gen, 52);
        sViewsWithIds.put(R.id.image_start_ancestral_hall, 53);
        sViewsWithIds.put(R.id.image_message, 54);
        sViewsWithIds.put(R.id.image_gen_up_web, 55);
        sViewsWithIds.put(R.id.image_create_book, 56);
        sViewsWithIds.put(R.id.scroll_anchor, 57);
    }
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the five cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.telsalix.app_bxy_common.widget.AutoNestScrollView) bindings[24]
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (LayoutGenMyFunBinding) bindings[4]
            , (LayoutGenMyFunBinding) bindings[5]
            , (LayoutGenMyFunBinding) bindings[3]
            , (LayoutGenMyFunBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[27]
            , (org.libpag.PAGView) bindings[21]
            , (org.libpag.PAGView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.EditText) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (org.libpag.PAGView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[33]
            , (org.libpag.PAGView) bindings[35]
            , (android.widget.RelativeLayout) bindings[30]
            , (LayoutGenMyFunBinding) bindings[6]
            , (com.telsalix.app_bxy_common.widget.CustomImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.view.View) bindings[57]
            );
        // Registers each include as a child binding of this one; the superclass holds these four
        // and yunShiItem, while the four layout_home_fun includes are registered below.
        setContainedBinding(this.calcRelationItem);
        setContainedBinding(this.infoGenItem);
        setContainedBinding(this.searchGenItem);
        setContainedBinding(this.section3VisitGod);
        // Slots 0 to 2 are the root and the two containers holding the includes; their tags are
        // cleared once mapBindings has located them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (LayoutHomeFunBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (LayoutHomeFunBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (LayoutHomeFunBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (LayoutHomeFunBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.yunShiItem);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, narrowing them to 0x20 and
        // invalidating every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind bit and is separate from the five include bits 0x1
                // to 0x10.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so its own views are rebuilt when executeBindingsOn
        // runs on it.
        searchGenItem.invalidateAll();
        calcRelationItem.invalidateAll();
        infoGenItem.invalidateAll();
        section3VisitGod.invalidateAll();
        yunShiItem.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if any include is pending, even when this binding's own
        // flags are clear.
        if (searchGenItem.hasPendingBindings()) {
            return true;
        }
        if (calcRelationItem.hasPendingBindings()) {
            return true;
        }
        if (infoGenItem.hasPendingBindings()) {
            return true;
        }
        if (section3VisitGod.hasPendingBindings()) {
            return true;
        }
        if (yunShiItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each map to one include handler, and each handler sets its own
        // flag bit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludedChange0((LayoutGenMyFunBinding) object, fieldId);
            case 1 :
                return onIncludedChange1((LayoutGenMyFunBinding) object, fieldId);
            case 2 :
                return onIncludedChange2((LayoutGenMyFunBinding) object, fieldId);
            case 3 :
                return onIncludedChange3((LayoutGenMyFunBinding) object, fieldId);
            case 4 :
                return onIncludedChange4((LayoutGenMyFunBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludedChange0(LayoutGenMyFunBinding Included, int fieldId) {
        // Only a whole-object change from the include dirties this binding; a change to one
        // property of the include returns false.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                // executeBindings tests only 0x20, so this bit makes hasPendingBindings return
                // true until the next pass clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncludedChange1(LayoutGenMyFunBinding Included, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                // Bit 0x2 for local field 1, following the one-bit-per-id pattern: id n sets 1
                // shifted left by n.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncludedChange2(LayoutGenMyFunBinding Included, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                // Bit 0x4 for local field 2.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncludedChange3(LayoutGenMyFunBinding Included, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                // Bit 0x8 for local field 3.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncludedChange4(LayoutGenMyFunBinding Included, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                // Bit 0x10 for local field 4, the highest include bit; 0x20 stays reserved for the
                // full rebind.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all nine includes so that each of them observes with the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchGenItem.setLifecycleOwner(lifecycleOwner);
        this.calcRelationItem.setLifecycleOwner(lifecycleOwner);
        this.infoGenItem.setLifecycleOwner(lifecycleOwner);
        this.section3VisitGod.setLifecycleOwner(lifecycleOwner);
        this.yunShiItem.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so an include change that arrives
            // during this pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconNear = 0;
        int iconWarnRecord = 0;
        int iconGenCalc = 0;
        int iconJtcf = 0;
        int iconGenInfo = 0;
        int iconGenSearch = 0;
        int iconYunShi = 0;
        int iconNews = 0;
        int iconZsbk = 0;

        // Every value here is a constant resource id, so it is needed only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            iconNear = com.telsalix.app_bxy_common.R.mipmap.icon_near;
            iconWarnRecord = com.telsalix.app_bxy_common.R.mipmap.ic_warn_record;
            iconGenCalc = com.telsalix.app_bxy_common.R.mipmap.icon_home_gen_calc;
            iconJtcf = com.telsalix.app_bxy_common.R.mipmap.icon_jtcf;
            iconGenInfo = com.telsalix.app_bxy_common.R.mipmap.icon_home_gen_info;
            iconGenSearch = com.telsalix.app_bxy_common.R.mipmap.icon_home_gen_search;
            iconYunShi = com.telsalix.app_bxy_common.R.mipmap.icon_yun_shi;
            iconNews = com.telsalix.app_bxy_common.R.mipmap.icon_news;
            iconZsbk = com.telsalix.app_bxy_common.R.mipmap.icon_zsbk;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Each layout_gen_my_fun include gets an icon id through setColor and a fixed label.
            this.calcRelationItem.setColor(iconGenCalc);
            this.calcRelationItem.setText("称谓计算器");
            this.infoGenItem.setColor(iconGenInfo);
            this.infoGenItem.setText("族谱知识");
            this.searchGenItem.setColor(iconGenSearch);
            this.searchGenItem.setText("姓名找谱");
            this.yunShiItem.setColor(iconYunShi);
            this.yunShiItem.setText("今日运势");
            // Each layout_home_fun include gets its icon id through setCount, and its label is
            // read from string resources on the root's Resources.
            this.mboundView8.setCount(iconNews);
            this.mboundView8.setText(getRoot().getResources().getString(com.telsalix.app_bxy_main.R.string.news));
            this.mboundView9.setCount(iconNear);
            this.mboundView9.setText(getRoot().getResources().getString(com.telsalix.app_bxy_main.R.string.near));
            this.mboundView10.setCount(iconZsbk);
            this.mboundView10.setText(getRoot().getResources().getString(com.telsalix.app_bxy_main.R.string.zsbk));
            this.mboundView11.setCount(iconJtcf);
            this.mboundView11.setText(getRoot().getResources().getString(com.telsalix.app_bxy_main.R.string.jtcf));
            this.section3VisitGod.setColor(iconWarnRecord);
            this.section3VisitGod.setText("叮嘱录");
        }
        // Runs after the setters above so that each include applies the values it was just given
        // in this same pass, including when only an include itself was pending.
        executeBindingsOn(searchGenItem);
        executeBindingsOn(calcRelationItem);
        executeBindingsOn(infoGenItem);
        executeBindingsOn(section3VisitGod);
        executeBindingsOn(yunShiItem);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
}
