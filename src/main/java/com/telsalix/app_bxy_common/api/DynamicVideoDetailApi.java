/*
 * Extends BasePageApi with an id and a status, both fixed in the constructor, and points at the
 * recommend video list path.
 */
package com.telsalix.app_bxy_common.api;

public class DynamicVideoDetailApi extends BasePageApi {
    private String id;
    private int status;

    public DynamicVideoDetailApi(String id, int status) {
        this.id = id;
        this.status = status;
    }


    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/recommend/video/list";
    }
}
