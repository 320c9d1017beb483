/*
 * Requests member identification for one stId and a versions number, both set only in the
 * constructor and never read back here.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class IdentificationApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/genealogy/v5/identification/member";
    }

    private String stId;

    public IdentificationApi(String stId, int versions) {
        this.stId = stId;
        this.versions = versions;
    }

    private int versions;


}
