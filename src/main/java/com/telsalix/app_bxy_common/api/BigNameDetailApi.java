/*
 * Fetches detail from the genealogy hall path, sending only the id given to the constructor.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class BigNameDetailApi implements IRequestApi {
    private String id;

    public BigNameDetailApi(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/bxyApi/genealogy/hall/detail";
    }
}
