/*
 * Fetches a genealogy member's details from the star member details path by the id passed in.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class GenFindPersionInfoApi implements IRequestApi {
    private String id;

    public GenFindPersionInfoApi(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/api/genealogy/star/member/details";
    }
}
