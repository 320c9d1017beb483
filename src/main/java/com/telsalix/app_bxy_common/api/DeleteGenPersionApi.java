/*
 * Removes a genealogy member; the id passed in is stored as stId, the only field sent.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class DeleteGenPersionApi implements IRequestApi {
    private String stId;

    public DeleteGenPersionApi(String id) {
        this.stId = id;
    }

    @Override
    public String getApi() {
        return "/api/genealogy/remove/member";
    }
}
