/*
 * Request object for the EasyHttp library that asks the addUserFollow path to follow the user in
 * toUserId, with an int type sent alongside.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class  AddFollowApi implements IRequestApi {
    private int type;
    private String toUserId;

    public AddFollowApi(String id) {
        this.toUserId = id;
    }

    /**
     * Returns "" instead of null, though the field itself stays null until set.
     */
    public String getId() {
        return toUserId == null ? "" : toUserId;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.toUserId = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/addUserFollow";
    }
}
