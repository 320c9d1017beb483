package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.alibaba.fastjson.annotation.JSONField
import com.telsalix.app_bxy_common.BR
import androidx.annotation.Keep

/**
 * @Description 评论实体
 */

@Keep
class CommentModel : BaseModel() {

    @Keep
    class Comment : BaseObservable(), Parcelable {
        var commendId: String? = null
        var userId: String? = null
        var type = 0
        var parentId = ""
        var content: String? = null
        var createTime: String? = null
        var headImg: String? = null
        var nickName: String? = null
        var toUserId: String? = null
        var toUserHeadImg: String? = null
        var toUserNickName: String? = null
        var likeNum = 0

        /**
         * Maps the JSON key isLike onto izLike.
         */
        @JSONField(name = "isLike")
        var izLike = 0
            set(value) {
                field = value
                // A change to the like state refreshes bindings on likeNum, so a view bound to the
                // count redraws along with the toggle.
                notifyPropertyChanged(BR.likeNum)
            }

        var children: Comment? = null
        var plNum //评论的条数
                = 0
        var plId: String? = null
        var isAuthor =
            0//判断评论是否是楼主或者作者 0，不是，1是
        var showCanOpen =
            false//是否展开显示所有评论的标识，true代表全展开，false代表合起

        var isChild = false//false标识当前为非子评论，true标识当前为子评论
        var id: Int? = 0

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int only. CREATOR reads it back and returns a new Comment with every field at
         * its default.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        companion object CREATOR : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                return parcel.readInt().let { Comment() }
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }

        var absoluteAdapterPosition//所属，用于更新子评论点赞
                = -1
    }

    /**
     * Parcels as one int, which CREATOR reads back into a new CommentModel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)

    }

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            return parcel.readInt().let { CommentModel() }
        }

        override fun newArray(size: Int): Array<CommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
