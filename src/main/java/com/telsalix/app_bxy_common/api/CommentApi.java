/*
 * Adds a comment: the constructor stores the target id and puts msg into the content field sent
 * with it.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class CommentApi implements IRequestApi {
    private String id;
    private String content;

    public CommentApi(String id, String msg) {
        this.id = id;
        this.content = msg;
    }

    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/addCommend";
    }
}
