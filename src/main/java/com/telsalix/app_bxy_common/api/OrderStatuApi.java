/*
 * Queries the payment status of one order number.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class OrderStatuApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/wallet/userPayStatus";
    }

    private String orderNo;

    public OrderStatuApi(String flowNo) {
        // The flowNo argument is stored as orderNo.
        this.orderNo =flowNo;
    }
}
