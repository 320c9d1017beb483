/*
 * Holds one dynamic post that Gson parses and layouts bind to, with @SerializedName mapping short
 * JSON keys to clearer property names. The setters for status, commentNum, likeNum, isFollow and
 * isLikes notify BR._all, so any change refreshes every bound expression, and getters such as
 * describeStr, statusStr, urlList and isShowStatusReason are read again on that refresh.
 * isJudgeStep checks required fields in order and stops at the first failure. deepCopy gives an
 * independent copy through JSON.
 */
package com.ellario.app_circle.model

import androidx.databinding.BaseObservable
import app.util.formatRelativeDateTime
import app.util.parseDateTime
import app.util.toastOnUiThread
import com.ellario.app_circle.BR
import com.google.gson.Gson
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DynamicRecommendsModel(

    var address: String? = null,
    var headImg: String? = null,
    @SerializedName(value = "reLevel")
    var recommendLevel: Int? = null,
    @SerializedName(value = "reLevelName")
    var recommendLevelName: String? = null,
    @SerializedName(value = "reAvatar")
    var recommendAvatarBg: String? = null,
    var addressGenealogy: String? = null,
    var content: String,
    var cover: String? = null,
    var durations: Int? = null,
    var dynamicRule: String,
    var htType: String? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    var surname: String? = null,
    var title: String,
    var titleType: Int,
    var type: Int? = null,
    var videoUrl: String? = null,
    var topInfo: String? = "",
    var nickName: String? = "",
    var showTime: String? = "",
    var isCollection: Int = 0,
    var banDesc: String? = "",
    @SerializedName(value = "imgList")
    var imageList: ArrayList<String>? = arrayListOf(),
    @SerializedName(value = "hlightVoList")
    var highlightModelList: ArrayList<HighlightModel>? = arrayListOf(),
    var isGenealogy: Int = 0,
    var userId: String = "",
    var createTime: String = "",

    var contentList: ArrayList<CommentModel2>? = null
) : BaseObservable(), Serializable {
    val describeStr: String
        get() {
            // Joins the relative form of createTime and the address with a space; a null address
            // leaves a trailing space.
            return "${formatRelativeDateTime(createTime.parseDateTime())} ${address ?: ""}"
        }

    val dynamicRuleEnum: ReleaseRuleEnum
        get() {
            return ReleaseRuleEnum.MYSELF.getEnum(dynamicRule)
        }

    val statusEnum: DynamicStatusEnum
        get() {
            return DynamicStatusEnum.REFUSE.getEnum(status)
        }

    val statusStr: String
        get() {
            // Maps the codes 1, 0, -1 and 2 to display labels; any other code gives an empty
            // string.
            return when (status) {
                1 -> "已通过"
                0 -> "审核中"
                -1 -> "审核不通过"
                2 -> "已下架"
                else -> ""
            }
        }

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and
     * componentN, though Gson still reads and writes its field.
     */
    var status = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    val typeEnum: DynamicTypeEnum
        get() {
            // A null type is looked up as 1.
            return DynamicTypeEnum.VIDEO.getEnum(type ?: 1)
        }

    var commentNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var likeNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }


    var isFollow = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isLikes = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    val urlList: ArrayList<String>
        get() {
            return arrayListOf<String>().apply {
                // When titleType is 1, or the type is video, the list holds only the cover;
                // otherwise it holds every image. A null cover adds one empty string, and a null
                // imageList gives an empty list.
                if (titleType == 1) {
                    this.add(cover ?: "")
                } else {
                    if (typeEnum == DynamicTypeEnum.VIDEO) {
                        this.add(cover ?: "")
                    } else {
                        imageList?.forEach {
                            this.add(it)
                        }
                    }
                }
            }
        }

    fun isJudgeStep(): Boolean {
        // Only the first failing check shows a toast, because each one returns at once.
        if (title.isEmpty()) {
            "标题不能为空".toastOnUiThread()
            return false
        }
        if (content.isEmpty()) {
            "内容不能为空".toastOnUiThread()
            return false
        }
        if (titleType == -1) {
            "标题类型不能为空".toastOnUiThread()
            return false
        }
        if (dynamicRule.isEmpty()) {
            "请选择您的权限".toastOnUiThread()
            return false
        }
        return true
    }

    // Deep copy through a JSON round trip
    fun deepCopy(): DynamicRecommendsModel? {
        val listString: String = Gson().toJson(this)
        return Gson().fromJson(
            listString,
            DynamicRecommendsModel::class.java
        )
    }

    val isShowStatusReason: Boolean
        get() {
            // True only when isFollow is 2, status is 2 or -1, and banDesc is non-null and
            // non-empty.
            return (isFollow == 2 && (status == 2 || status == -1) && banDesc?.isNotEmpty() == true)
        }

}
