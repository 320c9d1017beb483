/*
 * Holds one published topic as read from JSON by Gson, with raw server fields plus read-only
 * properties computed from them for data binding. Each computed property's getter reads the
 * current raw fields on every access, so it follows later changes to status, type, imgUrl and
 * others. Only readState sends a change notification to bound views. The class can also be
 * serialized with java.io.
 */
package com.telsalix.app_bxy_common.model.evrotra

import com.telsalix.app_bxy_common.R

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import androidx.databinding.BaseObservable

import com.telsalix.app_bxy_common.BR

/**
 * Only constructor parameters take part in equals, hashCode, copy and toString, so readState is
 * left out of them.
 */
data class EvrotraTopicDetailModel(
    var audioUrl: String? = null, // 音频地址
    var content: String = "", // 内容文字
    var createBy: String = "", // 发布人ID
    var createTime: String = "", // 创建时间
    var durations: Long = 0, // 视频时长
    var evrotraId: String = "",
    var headImg: String = "", // 发布人头像地址
    var id: String? = null, // 发布id
    var imgUrl: String? = null,  // 照片地址，逗号分隔
    var name: String = "", // 名称
    var nickName: String = "", // 发布人名
    var overtTime: String = "", // 配置可见时间
    var overtType: String = "", // 可见范围
    var readNum: Int = 0, // 阅读数
    var status: Int = 0,// 发布状态
    var type: Int = 0,  // 发布文章类型
    var updateTime: String = "", // 修改时间
    var userId: String = "",  // 发布人用户id
    var userList: ArrayList<EvrotraUserModel> = arrayListOf(), // 可见用户
    var videoUrl: String = "",// 视频地址
    @SerializedName("isMyself")
    var isMyselfState:Int = 0,//是否是自己发布
    var createShowTime: String = "",
    var height: Float? = null,
    var width: Float? = null,
    var isOver: Int = 0
) : BaseObservable(), Serializable{

    /**
     * True only when isMyselfState is exactly 1; the default 0 or any other value gives false.
     */
    var isMyselfBoolean:Boolean = false
        get() = this.isMyselfState == 1


    @SerializedName("isRead")
    var readState = 0
        set(value) {
            field = value
            // Views bound to readState refresh here, but views bound to isReadBoolean get no
            // notification of their own.
            notifyPropertyChanged(BR.readState)
        }

    var isReadBoolean:Boolean = false
        get() = readState == 1


    // 以下属性的 getter 每次都按当前字段重新计算，setter 写入的值不会被读取
    var emptyImage = R.mipmap.empty_7
        get() = if (status == -2) R.mipmap.empty_7 else R.mipmap.empty_6
    var evrotraTopicOvertEnum: EvrotraTopicOvertEnum = EvrotraTopicOvertEnum.ALL
        get() = EvrotraTopicOvertEnum.ALL.getEnum(overtType)
    var evrotraVisibleTypeEnum: EvrotraVisibleTypeEnum = EvrotraVisibleTypeEnum.Public
        get() = EvrotraVisibleTypeEnum.Public.getEnum(isOver)
    var stateEnum: StatusTypeEnum = StatusTypeEnum.Public
        get() = StatusTypeEnum.Private.getEnum(status)
    var typeEnum: EvrotraTypeEnum = EvrotraTypeEnum.Text
        get() = EvrotraTypeEnum.Text.getEnum(type)

    var statusStr = ""
        get() {
            // Only -1 and 1 have messages. Status -2 gives an empty string here even though
            // emptyImage picks empty_7 for it.
            return when (status) {
                -1 -> {
                    "对不起，您没有权限查看此内容。"
                }
                1 -> {
                    "非常抱歉！该内容违反《叮嘱录服务协议》涉及敏感内容，已被下架，无法访问。"
                }
                else -> ""
            }
        }

    var imageList: ArrayList<String> = ArrayList()
        get() {
            val list = ArrayList<String>()
            // Pieces are split on commas and empty ones dropped, so "a.jpg,,b.jpg," gives [a.jpg,
            // b.jpg] and a null imgUrl gives an empty list. Each read builds a new list, so
            // changes to it are not kept.
            imgUrl?.split(",")?.forEach {
                if (it.length > 0) {
                    list.add(it)
                }
            }
            return list
        }

}
