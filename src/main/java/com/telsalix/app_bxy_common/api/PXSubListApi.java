/*
 * Pages through the child catalogue of one node id, optionally filtered by keywords.
 */
package com.telsalix.app_bxy_common.api;

public class PXSubListApi extends BasePageApi {

    private String id;
    private String keyWords;

    /**
     * This constructor leaves keyWords null.
     */
    public PXSubListApi(String id) {
        this.id = id;
    }

    public PXSubListApi(String id,String keyWords) {
        this.id = id;
        this.keyWords = keyWords;
    }

    @Override
    public String getApi() {
        return "/bxyApi/group/genealogy/catalogue/child";
    }
}
