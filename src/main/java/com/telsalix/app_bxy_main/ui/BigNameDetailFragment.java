/*
 * Detail page for one listed person. initData reads the "id" argument, which
 * BIgNameSearchFragment's row click supplies, and observes the detail LiveData from
 * BigNameViewModel into showDetail. showDetail fills the tag list, web content and data-binding
 * item, and keeps any share object. The right title icon shares that object as a web link limited
 * to two WeChat targets; until a detail with a share object has arrived, the click does nothing.
 */
package com.telsalix.app_bxy_main.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentBigNameDetailBinding;
import app.router.PageRouteWithLevel;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.base.BaseFragment;
import com.telsalix.app_bxy_common.model.BigNameDetailModel;
import com.telsalix.app_bxy_common.model.BigNameItemModel;
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.viewmodel.BigNameViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 大师主页
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_BigNameDetailFragment")
public class BigNameDetailFragment extends BaseFragment<FragmentBigNameDetailBinding> {
    public BigNameViewModel viewModel;
    /**
     * Null until showDetail gets a result that has a share object; after that it is only replaced,
     * never cleared.
     */
    public BigNameDetailModel.Item.ShareVo shareVo;

    @Override
    public int layout() {
        return R.layout.fragment_big_name_detail;
    }

    @Override
    public void initClick() {
        binding.titleView.setLeftIconClick(this::goBack);
        // Kotlin Function0 callback; invoke must return a Unit value, and this one returns null.
        binding.titleView.setRightIconClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if(shareVo != null){
                    UMWeb web = new UMWeb(shareVo.getUrl());
                    web.setTitle(shareVo.getTitle());//标题
                    web.setThumb(new UMImage(requireContext(), shareVo.getThumbnail()));  //缩略图
                    web.setDescription(shareVo.getDescribe());//描述
                    // The share panel offers only the two listed WeChat targets.
                    new ShareAction(requireActivity())
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(new UMShareListener() {
                                /**
                                 * @param share_media 分享平台
                                 * @descrption 分享开始的回调
                                 */
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                /**
                                 * @param share_media 分享平台
                                 * @descrption 分享成功的回调
                                 */
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                /**
                                 * @param share_media 分享平台
                                 * @descrption 分享失败的回调
                                 */
                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                }

                                /**
                                 * @param share_media 分享平台
                                 * @descrption 分享取消的回调
                                 */
                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).open();
                }
                return null;
            }
        });
    }

    @Override
    public void initData() {
        String id = getArguments().getString("id");
        // A missing or empty id means no view model is created and nothing is observed, so the
        // page keeps only its static layout.
        if (ObjectUtils.isEmpty(id)) {
            return;
        }
        // The provider is scoped to this fragment, so the view model lives in the fragment's
        // ViewModelStore.
        viewModel = new ViewModelProvider(this).get(BigNameViewModel.class);
        // The fragment itself is the lifecycle owner, and it is also passed into getBigNameDetail.
        viewModel.getBigNameDetail(this, id).observe(this, this::showDetail);
    }

    private void goBack(View view) {
        navController.navigateUp();
    }

    /**
     * Sizes the cover image and the two text views through ViewSizeAdapter with this fragment as
     * the scope.
     */
    @Override
    public void initView(@NonNull View view) {
        ViewSizeAdapter.getInstance().bindWidth(this, binding.coverImage, 100, 120).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindHeight(this, binding.coverImage, 100, 120).refreshOldStyle();

        ViewSizeAdapter.getInstance().bindFontSize(this, binding.descView, 20, 28).refreshOldStyle();
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.subtitleView, 14, 20).refreshOldStyle();
    }

    private void showDetail(BigNameDetailModel bigNameDetailModel) {
        BigNameDetailModel.Item result = bigNameDetailModel.getResult();
        // A null result returns early, leaving the tags, content and share data from any earlier
        // result.
        if (result == null) {
            return;
        }
        // The celebrity is assumed non-null; a result without one throws on the next line that
        // uses it.
        BigNameItemModel.Item celebrity = result.getBxyHallCelebrity();
        BaseQuickAdapter<String, BaseViewHolder> adapter = new TagAdapter(this, R.layout.adapter_tag, CodeTable.CODE_159);
        String lables = celebrity.getLables();
        // Labels are split on commas, as in the search list: "a,b" gives two tags, and an empty
        // value gives an empty list.
        if (!ObjectUtils.isEmpty(lables)) {
            String[] split = lables.split(",");
            adapter.setNewInstance(Arrays.asList(split));
        } else {
            adapter.setNewInstance(new ArrayList<String>());
        }
        binding.recyclerView.setAdapter(adapter);
        // The person's info text is handed to the web view as its content.
        binding.webView.setContent(celebrity.getInfo());
        binding.setItem(celebrity);
        BigNameDetailModel.Item.ShareVo m = result.getShareVo();
        // A result without a share object keeps any earlier shareVo.
        if(m != null){
            shareVo = m;
        }
    }
}
