/*
 * Closes its InviteShareHttpListener's loading popup from every share callback: start, result,
 * error and cancel. Because onStart already dismisses it, the later callbacks dismiss it again.
 */
package com.telsalix.app_bxy_main.ui;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDismissListener implements UMShareListener {
    private final InviteShareHttpListener parent;

    public ShareDismissListener(InviteShareHttpListener inviteShareHttpListener) {
        this.parent = inviteShareHttpListener;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        parent.loadingPopup.dismiss();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        parent.loadingPopup.dismiss();

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        parent.loadingPopup.dismiss();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        parent.loadingPopup.dismiss();

    }
}
