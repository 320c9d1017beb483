/*
 * Holds one notice message that is both an observable for data binding and a Parcelable. Parceling
 * goes through the companion Parceler: write emits every property in a fixed order, and create
 * rebuilds a fresh instance by reading them back in that same order. Reading assigns through the
 * setters, so status and isRead also fire their change notifications during creation.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * 告示消息
 */
@Parcelize
class SystemMsg : BaseObservable(),Parcelable{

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

    companion object : Parceler<SystemMsg> {
        /**
         * The write order here and the read order in create must stay identical, since a Parcel
         * holds no field names; inserting a field on one side shifts every later value.
         */
        override fun SystemMsg.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(type)
            parcel.writeString(sysOrgCode)
            // writeValue stores a type tag with the value, so a null adminVo is written and read
            // back as null.
            parcel.writeValue(adminVo)
            parcel.writeString(initiator)
            parcel.writeString(beReportedId)
            parcel.writeString(beReportedName)
            parcel.writeString(createBy)
            parcel.writeString(createTime)
            parcel.writeString(updateTime)
            parcel.writeInt(status)
            parcel.writeInt(if (isRead) 1 else 0)
            parcel.writeString(noticeTitle)
            parcel.writeString(listContent)
        }

        override fun create(parcel: Parcel): SystemMsg = SystemMsg().apply {
            // A null string falls back to empty to keep id non-null.
            id = parcel.readString() ?: ""
            type = parcel.readInt()
            sysOrgCode = parcel.readString()
            adminVo = parcel.readValue(ProcessingResults::class.java.classLoader) as ProcessingResults?
            initiator = parcel.readString()
            beReportedId = parcel.readString()
            beReportedName = parcel.readString()
            createBy = parcel.readString()
            createTime = parcel.readString()
            updateTime = parcel.readString()
            status = parcel.readInt()
            // Any nonzero int reads as true, matching the 1 or 0 written above.
            isRead = parcel.readInt() != 0
            noticeTitle = parcel.readString()
            listContent = parcel.readString()
        }
    }
}
