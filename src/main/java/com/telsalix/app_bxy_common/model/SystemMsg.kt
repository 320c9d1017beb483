package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import kotlinx.parcelize.Parcelize

/**
 * 告示消息
 */
@Parcelize
class SystemMsg : BaseObservable(),Parcelable{

    /**
     * The id defaults to an empty string, not null, so test it for blank.
     */
    var id: String = ""//消息id
    var type: Int = 0//消息类型
    var sysOrgCode: String? = null//所属机构编码
    var adminVo: ProcessingResults? = null//管理员是否同意图片上传
    var initiator: String? = null//被移除用户的名称
    var beReportedId: String? = null//被举报id
    var beReportedName: String? = null//被举报名称
    var createBy: String? = null//创建人
    var createTime: String? = null//创建时间
    var updateTime: String? = null//更新时间
    /**
     * Both status and isRead notify BR.readStatus, so a binding on that id refreshes when either
     * changes. Neither setter updates the other field.
     */
    var status: Int = 0 //状态（0：未读，1：已读）
        set(value) {
            field = value
            notifyPropertyChanged(BR.readStatus)
        }
    var isRead: Boolean = false //是否已读（true：已读，false：未读）
        set(value) {
            field = value
            notifyPropertyChanged(BR.readStatus)
        }
    var noticeTitle: String? = null//标题
    var listContent: String? = null//内容
}
