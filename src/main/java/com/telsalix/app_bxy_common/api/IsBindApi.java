/*
 * Sends a bind status together with a notice id; both values are fixed at construction and have no
 * accessors.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class IsBindApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/tpns/isBind";
    }

    private int status;

    private String noticeId;

    public IsBindApi(int status, String noticeId) {
        this.status = status;
        this.noticeId = noticeId;
    }
}
