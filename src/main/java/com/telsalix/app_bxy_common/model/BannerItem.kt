/*
 * Holds one banner entry read from JSON, where each JSONField annotation names the key a property
 * comes from, and turns a tap on it into navigation through startFragment. startFragment picks a
 * target by operationType and, for MODULE, by operationValue: a web page in BannerWebActivity, a
 * navigation destination, a posted event, or content shown in H5Activity. The class is also
 * parcelled by hand, so writeToParcel and the nested Creator must keep the same field order.
 */
package com.telsalix.app_bxy_common.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.ui.BannerWebActivity
import com.telsalix.app_bxy_common.ui.H5Activity
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.lib_common.base.BxyBaseActivity
import app.util.logWarning
import app.util.navigateWithArgs

/**
 * Every property is nullable or has a default, so a missing JSON key leaves it null or at its
 * default; operationValue defaults to a string rather than null, so it can be written and read
 * back without a presence flag.
 */
@Keep
open class BannerItem(
    @JSONField(name = "createTime")
    val createTime: String? = null,
    @JSONField(name = "advertImg")
    val advertImg: String? = null,
    val shareImg: String? = null,
    @JSONField(name = "updateTime")
    val updateTime: String? = null,
    @JSONField(name = "id")
    val id: Int? = null,
    @JSONField(name = "sort")
    val sort: Int? = null,
    @JSONField(name = "position")
    val position: String? = null,
    @JSONField(name = "title")
    val title: String? = null,
    @JSONField(name = "type")
    val type: String? = null,
    @JSONField(name = "advertDesc")
    val advertDesc: String? = null,
    var content: String? = null,
    @JSONField(name = "coverUrl")
    val coverUrl: String? = null,
    @JSONField(name = "url")
    val url: String? = null,
    val operationUrl: String? = null,
    val operationType: String? = null,
    val operationParam: String? = null,
    //操作值（操作类型为 MODULE 时用于判断跳转的模块）
    var operationValue: String = "",
    @JSONField(name = "status")
    val status: Int? = null,
    val isShare: Int = 0,
) : Parcelable {

    /**
     * startFragment only compares the name of this result with "PRODUCT".
     */
    fun getContentEnum() = ContentEnum.PRODUCT.getEnum(content)

    /**
     * 根据操作类型跳转到对应页面
     */
    fun startFragment() {
        // The MODULE branch needs the activity's navController, so if the top activity is not a
        // BxyBaseActivity the call returns and does nothing.
        val activity = ActivityUtils.getTopActivity() as? BxyBaseActivity ?: return
        val intent = Intent(activity, BannerWebActivity::class.java)
        // The match is exact and case-sensitive; any other operationType, including null, falls
        // past every branch and nothing happens.
        if (operationType == "URL") {
            Intent(activity, BannerWebActivity::class.java).apply {
                putExtra("url", operationUrl)
                putExtra("title", title)
                putExtra("img", shareImg)
                // Only the int 1 becomes true; 0, 2 or any other value is passed as false.
                putExtra("isShare", isShare == 1)
                activity.startActivity(this)
            }
        } else if (operationType == "MODULE") {
            // Only the exact all-lowercase and all-uppercase spellings match; a mixed-case value
            // such as "Evrotra" falls through to the else branch.
            when (operationValue) {
                "evrotra", "EVROTRA" -> {
                    activity.navController.navigateWithArgs(
                        "app_bxy_main_WarnIntroFragment"
                    )
                }

                "ancestral_hall", "ANCESTRAL_HALL" -> {
                    // This case does not navigate; it only posts the pair keyed "ANCESTRAL_HALL"
                    // with an empty value through EventBusHelper.
                    EventBusHelper.post(
                        Pair(
                            "ANCESTRAL_HALL",
                            ""
                        )
                    )
                }

                "name_search_spectrum", "NAME_SEARCH_SPECTRUM" -> {
                    activity.navController.navigateWithArgs(
                        "app_bxy_main_HomeSearchGenFragment"
                    )
                }

                else -> {
                    // An operationValue matching none of the cases, including its default, falls
                    // back on content: if it maps to PRODUCT the staff-buy intro opens with type
                    // 1, otherwise only a warning is logged.
                    if (getContentEnum().name == "PRODUCT") {
                        activity.navController.navigateWithArgs(
                            "app_bxy_order_StaffBuyIntroFragment",
                            Pair("type", 1)
                        )
                    } else {
                        logWarning("模块暂无配置可跳转")
                    }
                }
            }
        } else if (operationType == "NONE") {
            // A null or empty content leaves nothing to show, so the NONE branch returns without
            // starting H5Activity.
            content?.let {
                if (it.isEmpty()) {
                    return
                }
                Intent(activity, H5Activity::class.java).apply {
                    putExtra("content", content ?: "")
                    putExtra("contentTitle", title ?: "")
                    ActivityUtils.startActivity(this)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable ints are written as a flag and then the value: id 7 becomes 1 then 7, while a null
     * id becomes a single 0. createFromParcel must read in exactly this order, or every later
     * field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createTime)
        out.writeString(advertImg)
        out.writeString(shareImg)
        out.writeString(updateTime)
        if (id == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(id)
        }
        if (sort == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(sort)
        }
        out.writeString(position)
        out.writeString(title)
        out.writeString(type)
        out.writeString(advertDesc)
        out.writeString(content)
        out.writeString(coverUrl)
        out.writeString(url)
        out.writeString(operationUrl)
        out.writeString(operationType)
        out.writeString(operationParam)
        out.writeString(operationValue)
        if (status == null) out.writeInt(0) else {
            out.writeInt(1);out.writeInt(status)
        }
        out.writeInt(isShare)
    }

    class Creator : Parcelable.Creator<BannerItem> {
        override fun createFromParcel(parcel: Parcel): BannerItem {
            // Arguments are positional and mirror writeToParcel; for id and sort, the first
            // readInt is the flag and the second runs only when the flag is nonzero.
            return BannerItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<BannerItem?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field of BannerItem, which is where the platform looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BannerItem> = Creator()
    }

}
