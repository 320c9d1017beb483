/*
 * Like request for a comment, sending the constructor's id and an int type; neither field changes
 * once built.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class CommentLikeApi implements IRequestApi {
    private String id;
    private int type;

    public CommentLikeApi(String id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/pl/dz/add";
    }
}
