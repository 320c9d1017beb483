/*
 * Names the endpoint for the user's own dynamic list; every other request value comes from
 * BasePageApi.
 */
package com.telsalix.app_bxy_common.api;

public class MyDynamicApi extends BasePageApi {
    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/myList";
    }
}
