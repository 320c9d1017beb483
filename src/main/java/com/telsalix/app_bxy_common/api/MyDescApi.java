/*
 * Edits the introduction text for one stId.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public class MyDescApi implements IRequestApi{
    @Override
    public String getApi() {
        return "/bxyApi/genealogy/v5/editInfor";
    }

    public MyDescApi(String stId){
        this.stId = stId;
    }

    private String stId;

    private String introduction; //简介

    public String getIntroduction() {
        return introduction == null ? "":introduction;
    }

    public void setIntroduction(String introduction) {
        // A null argument is stored as "", so after any call to this setter the field is never
        // null. Before that call the field is null, and only the getter hides it.
        this.introduction = (introduction == null) ? "" : introduction;
    }


}
