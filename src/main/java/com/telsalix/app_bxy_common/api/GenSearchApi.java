/*
 * Describes a paged member search request. The constructor fixes surnameId, the setters fill
 * optional filters, and getApi names the endpoint. Because the class also implements
 * IRequestClient, getOkHttpClient hands the HTTP library a client derived from the global one but
 * with much longer timeouts. The getters turn a null string field into "", while the fields
 * themselves stay null until set.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GenSearchApi extends BasePageApi implements IRequestClient {
    private String address;

    private String groupId;

    private String keywords;

    private String pname;

    private int type;

    /**
     * Only the constructor assigns this field, and no getter or setter reads or changes it.
     */
    private String surnameId;

    public GenSearchApi(String surnameId) {
        this.surnameId=surnameId;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    @Override
    public String getApi() {
        return "/bxyApi/genealogy/v5/findMember";
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public String getKeywords() {
        return keywords == null ? "" : keywords;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        // newBuilder copies the global client's settings, so only the three timeouts below differ,
        // and a fresh client is built on every call.
        OkHttpClient.Builder okHttpBuilder = EasyConfig.getInstance().getClient().newBuilder();

        //  设置读写及连接超时时间
        okHttpBuilder.readTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS);
        okHttpBuilder.connectTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS);
        return okHttpBuilder.build(); }

    public String getPname() {
        return pname == null ? "" : pname;
    }

    /**
     * type is a plain int, so an unset value reads as 0.
     */
    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setType(int type) {
        this.type = type;
    }


}
