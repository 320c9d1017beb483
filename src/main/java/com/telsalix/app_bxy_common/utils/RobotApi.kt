/*
 * Gives a fixed host and path for an HTTP request to the DingTalk robot send endpoint, serving as
 * both server and request config.
 */
package com.telsalix.app_bxy_common.utils

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestServer

class RobotApi:IRequestServer,IRequestApi {
    override fun getHost(): String {
        return "https://oapi.dingtalk.com/"
    }

    override fun getApi(): String {
        return "robot/send?access_token=YOUR_ACCESS_TOKEN"
    }
}
