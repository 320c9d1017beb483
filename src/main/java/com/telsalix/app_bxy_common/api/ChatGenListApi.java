/*
 * Requests the genealogy list for a group, with the groupId given to the constructor as its only
 * field.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class ChatGenListApi implements IRequestApi {
    private String groupId;

    public ChatGenListApi(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getApi() {
        return "/bxyApi/genealogy/v5/list/group";
    }
}
