/*
 * Request for the genealogy edit path carrying villageNumber and id, both set once in the
 * constructor, with no getters or setters.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class AddTHApi implements IRequestApi {
    private String villageNumber;
    private String id;

    public AddTHApi(String villageNumber, String id) {
        this.villageNumber = villageNumber;
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/bxyApi/group/genealogy/genealogy/edit";
    }
}
