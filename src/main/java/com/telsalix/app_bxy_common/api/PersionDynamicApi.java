/*
 * Pages through another user's dynamic list, with that user named by toUserId at construction.
 */
package com.telsalix.app_bxy_common.api;

public class PersionDynamicApi extends BasePageApi{
    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/list/other";
    }

    public PersionDynamicApi(String toUserId) {
        this.toUserId = toUserId;
    }

    private String toUserId;
}
