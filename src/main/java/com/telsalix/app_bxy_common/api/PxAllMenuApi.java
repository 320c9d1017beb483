/*
 * Pages through genealogy search results for a surname, optionally narrowed by keywords. Both
 * values can be changed after construction, and the getters give "" for null.
 */
package com.telsalix.app_bxy_common.api;

public class PxAllMenuApi extends BasePageApi {

    private String keyWords; //关键字
    private String surname; //姓氏

    public String getKeyWords() {
        return keyWords == null ? "" : keyWords;
    }

    public String getSurname() {
        return surname == null ? "" : surname;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * This constructor leaves keyWords null.
     */
    public PxAllMenuApi(String surname) {
        this.surname = surname;
    }

    public PxAllMenuApi(String surname, String keyWords) {
        this.surname = surname;
        this.keyWords = keyWords;
    }

    @Override
    public String getApi() {
        return "/bxyApi/group/genealogy/pageFind";
    }

}
