/*
 * Requests area data for one numeric area code, which is held as a long.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class LocationApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/common/getArea";
    }

    public LocationApi(long code) {
        this.code = code;
    }

    private long code;

}
