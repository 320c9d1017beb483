/*
 * Requests the card bag list for one category, given at construction.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class GetPayCardApi implements IRequestApi {

    /**
     * OWN and OTHER are ready-made category strings, but the constructor accepts any string and
     * checks it against neither.
     */
    public static final String OWN = "GENEALOGY";

    public static final String OTHER = "OTHER_GENEALOGY";

    @Override
    public String getApi() {
        return "/bxyApi/card/bag/list/category";
    }

    private String category;

    public GetPayCardApi(String category) {
        this.category = category;
    }
}
