/*
 * Holds a red packet payment. The amount (as a string) and the type come from the constructor, and
 * the password is added later by its setter.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class PayApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/bxyApi/wallet/giveRedPacket";
    }

    private String password; //密码
    private String amount;
    private int type;

    public PayApi(String amount, int type) {
        this.amount = amount;
        this.type = type;
    }

    /**
     * Returns "" until setPassword stores a non-null value.
     */
    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
