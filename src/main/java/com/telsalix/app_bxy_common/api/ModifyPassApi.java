/*
 * Carries the values for saving a password: captcha, phone number, new password and its
 * confirmation, all set by the constructor. Setters exist for three of them, but confirmPwd can
 * only be set there.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class ModifyPassApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/bxyApi/auth/savePassword";
    }

    private String captcha;
    private String mobilephone;
    private String password;

    /**
     * No getter or setter covers this field, so the value given to the constructor is the only one
     * it ever holds.
     */
    private String confirmPwd;

    public String getCaptcha() {
        return captcha == null ? "" : captcha;
    }

    /**
     * The Mobile getter and setter read and write the field mobilephone.
     */
    public String getMobile() {
        return mobilephone == null ? "" : mobilephone;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }



    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setMobile(String mobile) {
        this.mobilephone = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }



    public ModifyPassApi(String captcha, String mobile, String password, String confirmPwd) {
        this.captcha = captcha;
        this.mobilephone = mobile;
        this.password = password;
        this.confirmPwd = confirmPwd;
    }
}
