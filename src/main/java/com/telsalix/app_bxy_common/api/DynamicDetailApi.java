/*
 * Looks up one dynamic entry through the queryById path, using the constructor's id.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class DynamicDetailApi implements IRequestApi {
    private String id;

    public DynamicDetailApi(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/queryById";
    }
}
