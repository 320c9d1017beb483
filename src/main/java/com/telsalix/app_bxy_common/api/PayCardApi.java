/*
 * Buys a card with a given id and pay type for one surname id.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class PayCardApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/card/bag/buy/car";
    }

    public PayCardApi(String id,String payType,String groupId) {
        this.id = id;
        this.payType = payType;
        // The groupId argument is stored in the field surnameId.
        this.surnameId = groupId;
    }

    private String id;
    private String payType;

    private String surnameId;


}
