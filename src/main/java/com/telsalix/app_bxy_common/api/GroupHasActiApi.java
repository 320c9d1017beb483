/*
 * Asks for the activity tied to one group, whose id is set only by the constructor.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class GroupHasActiApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/bxyActivity/getActivityByGroupId";
    }

    public GroupHasActiApi(String groupId) {
        this.groupId = groupId;
    }

    private String groupId;
}
