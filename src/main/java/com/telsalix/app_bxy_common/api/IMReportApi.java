/*
 * Builds a chat user report. The constructor sets the reported user, the setters add description,
 * image and type, and the getters return "" for any field left null. It extends ReportApi, which
 * adds no members of its own.
 */
package com.telsalix.app_bxy_common.api;

public class IMReportApi extends ReportApi {

    @Override
    public String getApi() {
        return "/bxyApi/bxyChatReport/addUserReport";
    }

    private String reportDesc;
    private String reportImg;

    private String reportUserId;

    private String type;

    public IMReportApi(String toUserId) {
        // The setter below can later replace this id.
        this.reportUserId = toUserId;
    }

    public String getReportDesc() {
        return reportDesc == null ? "" : reportDesc;
    }

    public String getReportImg() {
        return reportImg == null ? "" : reportImg;
    }

    public String getReportUserId() {
        return reportUserId == null ? "" : reportUserId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setReportDesc(String reportDesc) {
        this.reportDesc = reportDesc;
    }

    public void setReportImg(String reportImg) {
        this.reportImg = reportImg;
    }

    public void setReportUserId(String reportUserId) {
        this.reportUserId = reportUserId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
