/*
 * Turns the raw integer flags, quota and expiry timestamp of a membership response into booleans,
 * display text and a create permission. A flag counts as true only when it is 1. The getters below
 * read these fields each time they are called, so the result always follows the current field
 * values.
 */
package com.telsalix.app_bxy_common.model.evrotra

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

data class EvrotraModel(
    var canAddNum: Int? = null,
    private val expirationTime: Long? = null,
    private val isExpiration: Int? = null,
    private val isVip: Int = 0,
    @SerializedName("myPage")
    var mySelfModel: EvrotraItemModel = EvrotraItemModel(),
    @SerializedName("sharePage")
    var shareMyModel: EvrotraItemModel = EvrotraItemModel(),
) {


    var isExpirationBoolean = false
        get() = isExpiration != null && isExpiration == 1

    var isVipBoolean = false
        get() = isVip == 1

    var expirationTimeStr = ""
        get() {
            expirationTime?.let {
                val date = Date(it);
                val calendar: Calendar = Calendar.getInstance();
                calendar.time = date;
                // Calendar.MONTH counts from zero, hence the +1 to get the calendar month.
                val strTime: String = "" + calendar.get(Calendar.YEAR) + "年" + (calendar.get(
                    Calendar.MONTH
                ) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
                // The check uses the device clock at read time, so the same model can move from
                // the pending wording to the expired wording.
                return if (it > System.currentTimeMillis()) {
                    "将于 " + strTime + " 到期"
                } else {
                    strTime + " 已到期"
                }

            }

            // With no expiry time the text falls back to the monthly count left, and a null count
            // shows as 0.
            return "本月可创建叮嘱数：" + (canAddNum ?: 0) + " 条"

        }


    var judgeCanCreateEvrotraPair = Pair<Boolean, String>(
        false, "本月可创建叮嘱数：" + (canAddNum ?: 0) + " 条"
    )
        get() {
            // A VIP may always create. Otherwise a canAddNum of 3 gives (true, "") and a null or 0
            // gives false with the used-up message.
            return if (isVipBoolean) {
                Pair<Boolean, String>(true, "")
            } else {

                if ((canAddNum ?: 0) > 0) {
                    Pair<Boolean, String>(true, "")
                } else {
                    Pair<Boolean, String>(false, "你的本月免费发布次数已用完")
                }

            }

        }


    var payInfo = "升级"
        get() {
            // No expiry time gives the upgrade label. With an expiry time, a VIP gets the renew
            // label and a non-VIP gets the reopen label.
            return if (expirationTime != null) {
                if (isVipBoolean) {
                    "续费"
                } else {
                    "重新开通"
                }
            } else {
                "升级"
            }
        }


}
