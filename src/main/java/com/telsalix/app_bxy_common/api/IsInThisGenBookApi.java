/*
 * Asks for identification info for one surname id.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class IsInThisGenBookApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/genealogy/v5/identification/info";
    }

    private String surnameId;

    public IsInThisGenBookApi(String surnameName) {
        // The parameter is named surnameName but is stored in surnameId.
        this.surnameId = surnameName;
    }
}
