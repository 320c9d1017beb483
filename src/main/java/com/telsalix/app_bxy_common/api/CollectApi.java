/*
 * Collect request for a dynamic entry: the constructor's id becomes dynamicId, and type is sent
 * with it unchanged.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class CollectApi implements IRequestApi {
    private String dynamicId;
    private int type;

    public CollectApi(String id, int type) {
        this.dynamicId = id;
        this.type = type;
    }

    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/collect/dynamic";
    }
}
