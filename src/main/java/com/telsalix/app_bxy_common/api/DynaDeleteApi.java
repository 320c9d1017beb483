/*
 * Deletes a dynamic recommend entry by the id given to the constructor, which is its only field.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class DynaDeleteApi implements IRequestApi {
    private String id;

    public DynaDeleteApi(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/deleteDynamicRecommends";
    }
}
