/*
 * Report request for a dynamic entry, a subclass of ReportApi whose getApi returns the dynamic
 * report path. relId comes from the constructor; reportType, evidences, type and reason are filled
 * in by setters before sending.
 */
package com.telsalix.app_bxy_common.api;

public class DynamicReport extends ReportApi {

    private String reportType;
    private String evidences;
    private String type;
    private String relId;
    private String reason;

    public DynamicReport(String relId) {
        this.relId = relId;
    }

    /**
     * Each getter here turns a null field into "", so a report built with only relId still reads
     * as empty strings.
     */
    public String getEvidences() {
        return evidences == null ? "" : evidences;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getRelId() {
        return relId == null ? "" : relId;
    }

    public String getReportType() {
        return reportType == null ? "" : reportType;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setEvidences(String evidences) {
        this.evidences = evidences;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getApi() {
        return "/bxyApi/bxyDynamicRecommends/report";
    }
}
