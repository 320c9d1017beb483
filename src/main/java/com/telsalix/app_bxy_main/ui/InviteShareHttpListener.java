/*
 * Handles the share-link response started by GenealogicalBallFragment.shareGenUrl and shares it as
 * a web card straight to WeChat, holding the loading popup so it can be closed. Failure dismisses
 * the popup here; on success ShareDismissListener dismisses it.
 */
package com.telsalix.app_bxy_main.ui;

import com.hjq.http.listener.OnHttpListener;
import com.telsalix.app_bxy_common.model.InvistPersionModel;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteShareHttpListener implements OnHttpListener<InvistPersionModel> {
    /**
     * Package-visible so ShareDismissListener can dismiss it.
     */
    final LoadingPopupView loadingPopup;
    GenealogicalBallFragment fragment;

    public InviteShareHttpListener(GenealogicalBallFragment fragment, LoadingPopupView loadingPopup) {
        this.fragment = fragment;
        this.loadingPopup = loadingPopup;
    }

    @Override
    public void onHttpSuccess(InvistPersionModel invistPersionModel) {
        if (invistPersionModel == null) {
            return;
        }
        // getResult() must be non-null; the card uses its url, title, thumbnail and description.
        InvistPersionModel.Item result = invistPersionModel.getResult();
        UMWeb web = new UMWeb(result.getUrl());
        web.setTitle(result.getTitle());
        web.setThumb(new UMImage(fragment.requireContext(), result.getThumbnail()));
        web.setDescription(result.getDescribe());
        ShareAction shareAction = new ShareAction(fragment.requireActivity());
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new ShareDismissListener(this)).share();
    }

    @Override
    public void onHttpFail(Exception e) {
        loadingPopup.dismiss();
    }


}
