/*
 * Holds the views of a screen with a video player, a scroll view, three image-and-tip sections and
 * a bottom bar with a confirm text. There are no variables or observed fields, so the only binding
 * work is configuring the title bar. A single dirty bit, 0x1, is set by invalidateAll and cleared
 * by executeBindings. That pass then gives TitleView.bindViews a back icon, two fixed labels and a
 * colour value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareVideoBinding extends WarnIntroBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slots 2 to 20 are found by id. Slots 0 and 1, the root
        // and the title bar, are missing from this map, and they are the two views whose tags the
        // constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.scrollView, 2);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.player, 3);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.title_tip_image_view, 4);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.title_text_view1, 5);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.one_image_view, 6);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.one_image_view_bg, 7);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.one_tip_text_view, 8);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.title_tip_image_view_2, 9);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.title_text_view2, 10);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.two_image_view, 11);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.two_image_view_bg, 12);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.two_tip_text_view, 13);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.title_tip_image_view_3, 14);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.title_text_view3, 15);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.three_image_view, 16);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.three_image_view_bg, 17);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.three_tip_text_view, 18);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.bottom_linear, 19);
        sViewsWithIds.put(com.telsalix.app_bxy_main.R.id.sure_text_view, 20);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Only bit 0x1 is ever used. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ShareVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ShareVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. The slots are listed in the superclass's parameter order, not in index order.
        super(bindingComponent, root, 0
                , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // bar is slot 1, the title bar, located by its binding tag.
        this.bar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for every binding on this screen.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTitleViewTvRightTextColorInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBackIconInt1 = 0;

        // The colour is resolved through ToolsKt.toTopActivityPx on each full pass, not once when
        // the class loads.
        if ((dirtyFlags & 0x1L) != 0) {
            // read com.telsalix.app_bxy_common.R.color.color_855C5C
            androidxDatabindingViewDataBindingSafeUnboxTitleViewTvRightTextColorInt1 = app.util.ToolsKt.toTopActivityPx(com.telsalix.app_bxy_common.R.color.color_855C5C);
            // read com.telsalix.app_bxy_common.R.mipmap.ic_back
            androidxDatabindingViewDataBindingSafeUnboxBackIconInt1 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Values are computed in the block above and applied here under the same mask. Nothing
        // else sets the bit, so after the first pass this runs again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.bar, androidxDatabindingViewDataBindingSafeUnboxBackIconInt1, "叮嘱录", null, false, "分享", null, null, null, null, androidxDatabindingViewDataBindingSafeUnboxTitleViewTvRightTextColorInt1);
        }
    }
}
