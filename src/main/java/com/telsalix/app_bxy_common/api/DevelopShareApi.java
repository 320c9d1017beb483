/*
 * Calls the originSurname getUrl path with the surnameId passed to the constructor as its only
 * field.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class DevelopShareApi implements IRequestApi {
    private String surnameId;

    public DevelopShareApi(String surnameId) {
        this.surnameId = surnameId;
    }


    @Override
    public String getApi() {
        return "/bxyApi/genealogy/originSurname/getUrl";
    }
}
