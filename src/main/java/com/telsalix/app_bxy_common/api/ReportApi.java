/*
 * Abstract base with no members; subclasses such as IMReportApi supply the endpoint.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.config.IRequestApi;

public abstract class ReportApi implements IRequestApi {
}
