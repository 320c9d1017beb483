/*
 * Requests the myInfo path with a surnameId and a groupId, given to the constructor in that order.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class GeanealMySelfApi implements IRequestApi {
    private String groupId;
    private String surnameId;

    public GeanealMySelfApi(String surnameId, String groupId) {
        this.surnameId = surnameId;
        this.groupId = groupId;

    }

    /**
     * Unlike getSurnameId, returns groupId as stored, so a null group stays null.
     */
    public String getGroupId() {
        return groupId;
    }

    public String getSurnameId() {
        return surnameId == null ? "" : surnameId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSurnameId(String surnameId) {
        this.surnameId = surnameId;
    }

    @Override
    public String getApi() {
        return "/bxyApi/genealogy/v5/myInfo";
    }
}
