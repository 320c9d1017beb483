/*
 * Requests one page of the notice list, with the page number and page size fixed at construction.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class GetSystemMsgApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/bxyApi/tpns/getTpnsNoticeList";
    }

    private int pageNo;
    private int pageSize;

    public GetSystemMsgApi(int page, int pageSize) {
        // The argument named page is stored in pageNo.
        this.pageNo = page;
        this.pageSize = pageSize;
    }
}
