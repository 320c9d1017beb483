/*
 * Holds a money transfer. The amount and type come from the constructor and the password from its
 * setter, in the same shape as PayApi but with the transfer endpoint.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class ZZApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/wallet/userTransferMoney";
    }

    private String password;
    private String amount;
    private int type;

    public ZZApi(String amount, int type) {
        this.amount = amount;
        this.type = type;
    }

    /**
     * Returns "" until a non-null password is set.
     */
    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
