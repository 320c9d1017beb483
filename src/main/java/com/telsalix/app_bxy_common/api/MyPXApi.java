/*
 * Requests genealogy info for a single group id set at construction.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class MyPXApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/group/genealogy/info";
    }

    private String groupId;

    public MyPXApi(String groupId) {
        this.groupId = groupId;
    }
}
