/*
 * Builds a plain-text alarm message from login state, device and app version data, plus a caller's
 * title and description, and posts it as JSON through EasyHttp. reportException gathers the values
 * and joins them line by line in a StringBuilder. It then wraps the text as
 * {"msgtype":"text","text":{"content":...}} and sends it with RobotApi. The result goes to
 * RobotPostListener, which only logs it.
 */
package com.telsalix.app_bxy_common.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.model.UserModel
import okhttp3.MediaType
import okhttp3.RequestBody

class RobotAlarmReporter {
  companion object {
    /**
     * Created along with the companion, so get always returns this one instance.
     */
    val sharedInstance: RobotAlarmReporter = RobotAlarmReporter()

    fun get(): RobotAlarmReporter {
      return sharedInstance
    }
  }

  fun reportException(title: String, desc: String) {
    // A null userInfo selects the not-logged-in text; otherwise its id and mobile phone number are
    // added.
    val userInfo: UserModel.UserInfo? = UserModelManager.getInstance().userInfo
    val manufacturer: String? = DeviceUtils.getManufacturer()
    val versionCode: Int = AppUtils.getAppVersionCode()
    val versionName: String = AppUtils.getAppVersionName()
    val sdkVersionName: String? = DeviceUtils.getSDKVersionName()
    val sdkVersionCode: Int = DeviceUtils.getSDKVersionCode()
    val model = DeviceUtils.getModel()
    var stringBuilder: StringBuilder = StringBuilder()
      .append("Android报警\n用户是否登录:")
      .append(
        if (userInfo == null) "未登录" else "已登陆\n用户id:" + userInfo.id + "\n用户手机号:" + userInfo.mobilephone
      )
      .append("\n厂商:").append(manufacturer)
      .append("\n请求环境:").append(AppConfig.apiHost)
      .append("\nmodel:").append(model)
      .append("\nversionCode:").append(versionCode)
      .append("\nversionName:").append(versionName)
      .append("\nsdkVersionCode:").append(sdkVersionCode)
      .append("\nsdkVersionName:").append(sdkVersionName)
    // Title and description come last, after the device and version block.
    stringBuilder = stringBuilder.append("\n异常标题:").append(title)
      .append("\n异常内容:").append(desc)
    val content: String? = stringBuilder.toString()

    val data: JSONObject = JSONObject()
    val text: JSONObject = JSONObject()
    text.put("content", content)
    data.put("text", text)
    data.put("msgtype", "text")

    val body: RequestBody =
      RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), data.toJSONString())
    // ApplicationLifecycle ties the request to the whole app rather than to a single screen.
    EasyHttp.post(ApplicationLifecycle.getInstance())
      .api(RobotApi())
      .body(body)
      .request(RobotPostListener())
  }
}
