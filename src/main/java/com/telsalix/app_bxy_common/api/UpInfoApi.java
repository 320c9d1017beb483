/*
 * Carries a user's profile edits, from avatar and names to an address broken down from province to
 * street number. Each value is held in a field that starts null and is filled only by its setter.
 * Most getters map null to "", but two return the raw field, and sex uses a boxed value so that
 * unset can be told apart inside the object.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class UpInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/bxyApi/bxyUser/editInfo";
    }

    private String avatar; //头像
    private String birthday ; //出生日期
    private String currCity ;  //所在城市名称
    private String currDistrict;//所在区名称
    private String currProvince; //所在省名称
    private String currStreet ; //所在街道
    private String currStreetNum ; //所在街道号
    private String email ; //邮箱
    private String name ; //用户真实姓名
    private String nickname  ;//昵称

    /**
     * Integer rather than int keeps "not set" (null) apart from 0. Because setSex takes an int and
     * boxes it, the field cannot go back to null once it has been set.
     */
    private Integer sex = null ; //性别

    private String surname; //姓
    public String getAvatar() {
        return avatar == null ? "":avatar;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getCurrCity() {
        return currCity == null ? "" : currCity;
    }

    public String getCurrDistrict() {
        return currDistrict == null ? "" : currDistrict;
    }

    public String getCurrProvince() {
        return currProvince == null ? "" : currProvince;
    }

    public String getCurrStreet() {
        return currStreet == null ? "" : currStreet;
    }

    public String getCurrStreetNum() {
        return currStreetNum == null ? "" : currStreetNum;
    }

    public String getEmail() {
        // Unlike most getters here, this one does no null-to-"" mapping, so a caller may get null.
        return email ;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNickname() {
        // Like getEmail, this returns null when nickname was never set.
        return nickname  ;
    }

    public int getSex() {
        // An unset sex reads as 0, the same value that setSex(0) gives, so callers cannot tell the
        // two apart through this getter.
        return sex == null ? 0 : sex;
    }

    public String getSurname() {
        return surname == null ? "" : surname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurrCity(String currCity) {
        this.currCity = currCity;
    }

    public void setCurrDistrict(String currDistrict) {
        this.currDistrict = currDistrict;
    }

    public void setCurrProvince(String currProvince) {
        this.currProvince = currProvince;
    }

    public void setCurrStreet(String currStreet) {
        this.currStreet = currStreet;
    }

    public void setCurrStreetNum(String currStreetNum) {
        this.currStreetNum = currStreetNum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        // The int argument is boxed into the Integer field, so it is never null after this call.
        this.sex = sex;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
