/*
 * Edit request sent to the editMyself path, carrying a record id, name, surname with its id, the
 * current address parts and a jurisdiction flag. Callers fill it through plain setters, and
 * EasyHttp builds the request from its fields. Every String getter returns "" for null, while
 * jurisdiction, an int, reads 0 until set.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class EditGenBaseApi implements IRequestApi {
    private String currCity;//    	市
    private String currDetail;//    	详细地址
    private String currDistrict;//    	区县
    private String currProvince;//    	省份
    private String currStreet;//    	街道
    private String currStreetNum;//    	门牌号
    private String id;
    private int jurisdiction;//    	是否有编辑族谱权限
    private String name;//    	名字
    private String surname;//    	姓氏名字
    private String surnameId;//    	姓氏id

    /**
     * Null becomes "" on read only; the stored field stays null until setCurrCity runs.
     */
    public String getCurrCity() {
        return currCity == null ? "" : currCity;
    }

    public String getCurrDetail() {
        return currDetail == null ? "" : currDetail;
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

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns 0 when never set; with no null state, an unset value cannot be told apart from an
     * explicit 0.
     */
    public int getJurisdiction() {
        return jurisdiction;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSurname() {
        return surname == null ? "" : surname;
    }

    public String getSurnameId() {
        return surnameId == null ? "" : surnameId;
    }

    /**
     * Setters store the argument as given, null and empty included; no trimming or format check
     * happens here.
     */
    public void setCurrCity(String currCity) {
        this.currCity = currCity;
    }

    public void setCurrDetail(String currDetail) {
        this.currDetail = currDetail;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setJurisdiction(int jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setSurnameId(String surnameId) {
        this.surnameId = surnameId;
    }

    /**
     * The path depends on no field, so one object can be filled, sent, changed and sent again.
     */
    @Override
    public String getApi() {
        return "/bxyApi/genealogy/v5/editMyself";
    }
}
