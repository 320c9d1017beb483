/*
 * Updates the status of one notice, whose id is the only request field.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class MessageReadApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/tpns/updateNoticeStatus";
    }

    private String noticeId;

    public MessageReadApi(String noticeId){
        this.noticeId = noticeId;
    }
}
