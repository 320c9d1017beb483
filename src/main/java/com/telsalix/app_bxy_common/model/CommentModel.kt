/*
 * Defines a comment entry that data binding can observe and that can be written to and rebuilt
 * from a Parcel, nested in a model class that carries no fields of its own. Comment.writeToParcel
 * writes a leading marker int, then every field in a fixed order, with absoluteAdapterPosition
 * last. Comment.CREATOR reads the same sequence back, so the two must change together. A comment
 * may hold one nested reply in children, and it is parcelled recursively, so a chain of replies is
 * written depth-first.
 */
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
        /**
         * parentId defaults to an empty string, and CREATOR turns a null read back into an empty
         * string, so it stays non-null.
         */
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
         * fastjson maps the JSON key isLike onto izLike.
         */
        @JSONField(name = "isLike")
        var izLike = 0
            set(value) {
                field = value
                // Setting izLike notifies observers of likeNum rather than of izLike, so bindings
                // tied to likeNum refresh when the like state changes, including when CREATOR
                // assigns it.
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
         * Writes one int followed by every field. CREATOR reads them back in the same order into a
         * new Comment.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This marker int is read and discarded by CREATOR, and its value is never checked.
            dest.writeInt(1)
            dest.writeString(commendId)
            dest.writeString(userId)
            dest.writeInt(type)
            dest.writeString(parentId)
            dest.writeString(content)
            dest.writeString(createTime)
            dest.writeString(headImg)
            dest.writeString(nickName)
            dest.writeString(toUserId)
            dest.writeString(toUserHeadImg)
            dest.writeString(toUserNickName)
            dest.writeInt(likeNum)
            dest.writeInt(izLike)
            // writeParcelable stores the class name and allows null, so a comment without children
            // round-trips with children still null.
            dest.writeParcelable(children, flags)
            dest.writeInt(plNum)
            dest.writeString(plId)
            dest.writeInt(isAuthor)
            dest.writeInt(if (showCanOpen) 1 else 0)
            dest.writeInt(if (isChild) 1 else 0)
            // id is a nullable Int, so writeValue is used to keep null distinct from 0, and
            // CREATOR reads it back with readValue and a cast.
            dest.writeValue(id)
            dest.writeInt(absoluteAdapterPosition)
        }

        companion object CREATOR : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment {
                // The marker int is consumed only to keep the read position aligned with the write
                // order.
                return parcel.readInt().let {
                    Comment().apply {
                        commendId = parcel.readString()
                        userId = parcel.readString()
                        type = parcel.readInt()
                        parentId = parcel.readString() ?: ""
                        content = parcel.readString()
                        createTime = parcel.readString()
                        headImg = parcel.readString()
                        nickName = parcel.readString()
                        toUserId = parcel.readString()
                        toUserHeadImg = parcel.readString()
                        toUserNickName = parcel.readString()
                        likeNum = parcel.readInt()
                        izLike = parcel.readInt()
                        children = parcel.readParcelable(Comment::class.java.classLoader)
                        plNum = parcel.readInt()
                        plId = parcel.readString()
                        isAuthor = parcel.readInt()
                        showCanOpen = parcel.readInt() != 0
                        isChild = parcel.readInt() != 0
                        // The cast accepts the null that writeValue stored for a missing id.
                        id = parcel.readValue(Int::class.java.classLoader) as Int?
                        absoluteAdapterPosition = parcel.readInt()
                    }
                }
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Although it is declared after CREATOR, this field is written last and read last, and it
         * defaults to -1 until it is set.
         */
        var absoluteAdapterPosition//所属，用于更新子评论点赞
                = -1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker int is written, so parcelling carries none of the data of the outer model.
        dest.writeInt(1)

    }

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            // The marker is read and ignored, and the result is always a freshly constructed,
            // empty CommentModel.
            return parcel.readInt().let { CommentModel() }
        }

        override fun newArray(size: Int): Array<CommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
