/*
 * Queries the mother role for a member, keyed by memberType and mySelfId. Both come from the
 * constructor and can be changed later by the setters, and the getters give "" for null.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class MotherApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/genealogy/v5/findRoleMother";
    }

    private String memberType;
    private String mySelfId;

    public MotherApi(String memberType, String mySelfId) {
        this.memberType = memberType;
        this.mySelfId = mySelfId;
    }

    public String getMemberType() {
        return memberType == null ? "" : memberType;
    }

    public String getMySelfId() {
        return mySelfId == null ? "" : mySelfId;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMySelfId(String mySelfId) {
        this.mySelfId = mySelfId;
    }
}
