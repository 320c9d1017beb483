/*
 * Holds a paged list of content items, with page metadata, and carries it between Android
 * components by writing it to and reading it from a Parcel. The nested Result, Pageable and Sort
 * types form a tree, and each type writes its own fields in a fixed order. Every nullable field is
 * written as a presence int (1 or 0), followed by the value only when it is present. Each Creator
 * must read back in exactly the same order, so adding or reordering a field means changing both
 * writeToParcel and createFromParcel together. ContentItem is also a data-binding observable whose
 * counter and flag setters refresh bound views.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class DynamicModel(
    @SerializedName("result")
    var result: Result? = null
) : BaseModel(), Parcelable {

    /**
     * Writes a presence flag for result and then, if result is present, its whole nested payload
     * in Result's own layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is backed by the null check just above, as long as no other thread clears
            // result in between.
            result!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reads what writeToParcel wrote: one flag int, and the Result payload only when that flag is
     * non-zero.
     */
    class Creator : Parcelable.Creator<DynamicModel> {
        /**
         * takeIf turns a zero flag into null, so the Result creator is never called and no further
         * bytes are read for a null result.
         */
        override fun createFromParcel(parcel: Parcel): DynamicModel {
            return DynamicModel(
                parcel.readInt().takeIf { it != 0 }?.let { Result.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Returns an array of nulls for the platform to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<DynamicModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicModel> = Creator()
    }

    /**
     * Holds the body of one page response: paging counters, the pageable and sort descriptors, and
     * the page's content list.
     */
    @Keep
    data class Result(
        @SerializedName("number")
        var number: Int? = null,
        @SerializedName("last")
        var last: Boolean? = null,
        @SerializedName("numberOfElements")
        var numberOfElements: Int? = null,
        @SerializedName("size")
        var size: Int? = null,
        @SerializedName("totalPages")
        var totalPages: Int? = null,
        @SerializedName("pageable")
        var pageable: Pageable? = null,
        @SerializedName("sort")
        var sort: Sort? = null,
        @SerializedName("content")
        var content: List<ContentItem?>? = null,
        @SerializedName("first")
        var first: Boolean? = null,
        @SerializedName("totalElements")
        var totalElements: Int? = null,
        @SerializedName("empty")
        var empty: Boolean? = null,
        @SerializedName("pages")
        var pages: Int? = null
    ) : Parcelable {
        /**
         * records is declared in the class body, not the constructor, so data-class equals,
         * hashCode and copy ignore it, and writeToParcel does not write it. It starts as an empty
         * list after every construction, including unparceling.
         */
        var records: MutableList<ContentItem?> = mutableListOf()

        /**
         * Field order here is number, last, numberOfElements, size, totalPages, pageable, sort,
         * content, first, totalElements, empty, pages. The Creator below reads its constructor
         * arguments in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, number = 5 writes 1 and then 5, while number = null writes only 0, so
            // the reader never reads a value int after a zero flag.
            if (number == null) parcel.writeInt(0) else parcel.writeInt(1)
            number?.let { parcel.writeInt(it) }


            if (last == null) parcel.writeInt(0) else parcel.writeInt(1)
            // Booleans travel as ints. true becomes 1 and false becomes 0, and the reader turns
            // them back with `!= 0`.
            last?.let { parcel.writeInt(if (it) 1 else 0) }

            if (numberOfElements == null) parcel.writeInt(0) else parcel.writeInt(1)
            numberOfElements?.let { parcel.writeInt(it) }

            if (size == null) parcel.writeInt(0) else parcel.writeInt(1)
            size?.let { parcel.writeInt(it) }


            if (totalPages == null) parcel.writeInt(0) else parcel.writeInt(1)
            totalPages?.let { parcel.writeInt(it) }

            if (pageable == null) parcel.writeInt(0) else parcel.writeInt(1)
            pageable?.writeToParcel(parcel, flags)

            if (sort == null) parcel.writeInt(0) else parcel.writeInt(1)
            sort?.writeToParcel(parcel, flags)

            // content is written as a presence flag, then the element count, then one flag per
            // element. For example, [item, null] writes 1, 2, 1, <item payload>, 0.
            if (content == null) parcel.writeInt(0) else parcel.writeInt(1)
            content?.let {
                parcel.writeInt(it.size)
                // A null element writes only its 0 flag, so the reader rebuilds that slot as null
                // and keeps the list's positions.
                it.forEach { item ->
                    if (item == null) parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        // A ContentItem writes only its single marker int (see its writeToParcel),
                        // so each present element takes two ints here.
                        item.writeToParcel(parcel, flags)
                    }
                }
            }

            if (first == null) parcel.writeInt(0) else parcel.writeInt(1)
            first?.let { parcel.writeInt(if (it) 1 else 0) }

            if (totalElements == null) parcel.writeInt(0) else parcel.writeInt(1)
            totalElements?.let { parcel.writeInt(it) }

            if (empty == null) parcel.writeInt(0) else parcel.writeInt(1)
            empty?.let { parcel.writeInt(if (it) 1 else 0) }

            if (pages == null) parcel.writeInt(0) else parcel.writeInt(1)
            pages?.let { parcel.writeInt(it) }


        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds a Result by calling the constructor positionally. Kotlin evaluates the
         * arguments left to right, which is what keeps the reads in step with the write order
         * above.
         */
        class Creator : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // Each argument reads a flag and then, only if the flag is non-zero, reads the
                // value, so a null field uses up exactly one int.
                return Result(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // The nested creator reads the Pageable fields from the current parcel
                        // position, in Pageable's own write order.
                        Pageable.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().takeIf { it != 0 }
                        ?.let { Sort.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let {

                        // List(n) calls its lambda n times in index order, so the element count
                        // must be read before any element flag. A count of 0 gives an empty list,
                        // while a 0 flag before it gives a null list.
                        List(parcel.readInt()) {
                            // The per-element flag decides whether this slot is null or a
                            // ContentItem read from the parcel.
                            parcel.readInt().takeIf { it != 0 }
                                ?.let { ContentItem.CREATOR.createFromParcel(parcel) }
                        }
                    },  // 读取 content
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }

            /**
             * Sizes the array from the size argument and leaves every slot null.
             */
            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = Creator()
        }
    }


    /**
     * Sort descriptor made of three nullable booleans. It appears both directly on Result and
     * inside Pageable.
     */
    @Keep
    data class Sort(
        @SerializedName("unsorted")
        var unsorted: Boolean? = null,
        @SerializedName("sorted")
        var sorted: Boolean? = null,
        @SerializedName("empty")
        var empty: Boolean? = null
    ) : Parcelable {

        /**
         * Writes the fields in the order unsorted, sorted, empty, each as a flag and then 1 or 0
         * when present.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (unsorted == null) parcel.writeInt(0) else parcel.writeInt(1)
            unsorted?.let { parcel.writeInt(if (it) 1 else 0) }

            if (sorted == null) parcel.writeInt(0) else parcel.writeInt(1)
            sorted?.let { parcel.writeInt(if (it) 1 else 0) }

            if (empty == null) parcel.writeInt(0) else parcel.writeInt(1)
            empty?.let { parcel.writeInt(if (it) 1 else 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Sort> {
            override fun createFromParcel(parcel: Parcel): Sort {
                // Reads the three fields in write order. A present false is read as flag 1
                // followed by value 0.
                return Sort(
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt() != 0
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt() != 0
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<Sort?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sort> = Creator()
        }
    }

    /**
     * Paging request descriptor: page number, offset, page size, the paged and unpaged flags, and
     * a nested Sort.
     */
    @Keep
    data class Pageable(
        @SerializedName("paged")
        var paged: Boolean? = null,
        @SerializedName("pageNumber")
        var pageNumber: Int? = null,
        @SerializedName("offset")
        var offset: Int? = null,
        @SerializedName("pageSize")
        var pageSize: Int? = null,
        @SerializedName("unpaged")
        var unpaged: Boolean? = null,
        @SerializedName("sort")
        var sort: Sort? = null
    ) : Parcelable {

        /**
         * Writes the fields in the order paged, pageNumber, offset, pageSize, unpaged, sort, which
         * the Creator must mirror.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (paged == null) parcel.writeInt(0) else parcel.writeInt(1)
            paged?.let { parcel.writeInt(if (it) 1 else 0) }

            if (pageNumber == null) parcel.writeInt(0) else parcel.writeInt(1)
            pageNumber?.let { parcel.writeInt(it) }

            if (offset == null) parcel.writeInt(0) else parcel.writeInt(1)
            offset?.let { parcel.writeInt(it) }

            if (pageSize == null) parcel.writeInt(0) else parcel.writeInt(1)
            pageSize?.let { parcel.writeInt(it) }

            if (unpaged == null) parcel.writeInt(0) else parcel.writeInt(1)
            unpaged?.let { parcel.writeInt(if (it) 1 else 0) }

            // Sort writes its own fields after this flag, so a Pageable payload ends with the
            // nested sort payload.
            if (sort == null) parcel.writeInt(0) else parcel.writeInt(1)
            sort?.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Pageable> {
            override fun createFromParcel(parcel: Parcel): Pageable {
                // The arguments are evaluated in parameter order, so each flag-and-value pair is
                // consumed in the sequence written above.
                return Pageable(
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt() != 0
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt() != 0
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { Sort.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Pageable?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pageable> = Creator()
        }
    }

    /**
     * One entry in the page content list. It extends BaseObservable so data-binding layouts
     * refresh when the setters below call notifyPropertyChanged.
     */
    @Keep
    class ContentItem : BaseObservable(), Parcelable {
        var content: String? = null
        var nickName: String? = null
        var headImg: String? = null
        var userId: String? = null

        /**
         * Starts at 0 rather than null, so a freshly constructed item counts as not followed until
         * a value is set.
         */
        var isFollow: Int? = 0
            set(value) {
                field = value
                // BR._all asks bound views to re-read every property of this item, not just
                // isFollow.
                notifyPropertyChanged(BR._all)
            }

        var type: Int? = null
        var audioUrl: String? = null
        var videoUrl: String? = null
        var surname: String? = null
        var synopsis: String? = null
        var address: String? = null
        var title: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var id: String? = null

        @get:Bindable
        var commentNum: Int = 0
            set(value) {
                field = value
                // Runs on every assignment, even when the new value equals the old one.
                notifyPropertyChanged(BR._all)
            }

        //分享的次数
        var sendNum: Int = 0

        //查看的次数
        var viewNum: Int = 0

        //点赞的次数
        var likeNum: Int = 0
            set(value) {
                // Like the other setters, this refreshes all bindings on the item through BR._all,
                // not just the like count.
                field = value
                notifyPropertyChanged(BR._all)
            }

        /**
         * A Long, unlike the other counters, and notified the same way through BR._all.
         */
        @get:Bindable
        var collectionNum: Long = 0L
            set(value) {
                field = value
                notifyPropertyChanged(BR._all)
            }

        var imgUrl: String? = null
        var dmList: String? = null
        var titleType: Int? = null
        var isComment: Int? = null

        /**
         * Nullable, and it notifies on change, so setting it to null also refreshes bound views.
         */
        var isCollection: Int? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR._all)
            }

        /**
         * The fastjson annotation maps the JSON key isTop onto this property when fastjson parses
         * the item.
         */
        @JSONField(name = "isTop")
        var izTop: String? = null
        /**
         * Comments attached to this item, held as CommentModel.Comment entries.
         */
        var contentList: MutableList<CommentModel.Comment>? = null
        /**
         * Nullable, with no setter, so changing it does not notify bound views.
         */
        var durations: Int? = null//音频时长
        var status: Int? = null

        //是否点赞 0未点赞 1已点赞
        var isLikes: Int = 0
            set(value) {
                // Also notifies through BR._all, so toggling the like state refreshes every binding
                // on this item.
                field = value
                notifyPropertyChanged(BR._all)
            }

        /**
         * Equality compares the listed fields one by one and stops at the first difference. Items
         * that differ only in commentNum, collectionNum or durations compare as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The javaClass comparison means an instance of a subclass never equals a plain
            // ContentItem, and null never equals anything.
            if (javaClass != other?.javaClass) return false

            other as ContentItem

            if (titleType != other.titleType) return false
            if (isComment != other.isComment) return false
            if (isCollection != other.isCollection) return false
            if (type != other.type) return false
            if (title != other.title) return false
            if (content != other.content) return false
            if (likeNum != other.likeNum) return false
            if (dmList != other.dmList) return false
            if (audioUrl != other.audioUrl) return false
            if (videoUrl != other.videoUrl) return false
            if (surname != other.surname) return false
            if (synopsis != other.synopsis) return false

            if (id != other.id) return false
            if (sendNum != other.sendNum) return false
            if (address != other.address) return false
            if (headImg != other.headImg) return false
            if (nickName != other.nickName) return false
            if (updateTime != other.updateTime) return false
            if (userId != other.userId) return false
            if (imgUrl != other.imgUrl) return false
            if (isFollow != other.isFollow) return false
            if (viewNum != other.viewNum) return false
            if (createTime != other.createTime) return false
            if (izTop != other.izTop) return false
            if (isLikes != other.isLikes) return false
            if (contentList != other.contentList) return false
            if (status != other.status) return false
            return true
        }

        /**
         * Uses the usual multiply-by-31 fold over the same fields that equals compares, with a
         * null field counted as 0.
         */
        override fun hashCode(): Int {
            // For example, titleType = 2 and isComment = null give result 2, then 31 * 2 + 0 = 62
            // after the next line.
            var result = titleType ?: 0
            result = 31 * result + (isComment ?: 0)
            result = 31 * result + (isCollection ?: 0)
            result = 31 * result + (type ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + likeNum
            result = 31 * result + (dmList?.hashCode() ?: 0)
            result = 31 * result + (audioUrl?.hashCode() ?: 0)
            result = 31 * result + (videoUrl?.hashCode() ?: 0)
            result = 31 * result + (surname?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + sendNum
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (headImg?.hashCode() ?: 0)
            result = 31 * result + (nickName?.hashCode() ?: 0)
            result = 31 * result + (updateTime?.hashCode() ?: 0)
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (imgUrl?.hashCode() ?: 0)
            result = 31 * result + (isFollow ?: 0)
            result = 31 * result + viewNum
            result = 31 * result + (createTime?.hashCode() ?: 0)
            result = 31 * result + (izTop?.hashCode() ?: 0)
            result = 31 * result + isLikes
            result = 31 * result + (contentList?.hashCode() ?: 0)
            result = 31 * result + (status ?: 0)
            result = 31 * result + (synopsis?.hashCode() ?: 0)
            return result
        }

        /**
         * Writes only a single marker int and none of the item's fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ContentItem> {
            override fun createFromParcel(source: Parcel): ContentItem {
                // Reads and discards that marker int, then returns a new ContentItem with every
                // field at its declared default.
                source.readInt()
                return ContentItem()
            }

            override fun newArray(size: Int): Array<ContentItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The nested types each expose their own CREATOR, and Result's creator calls this one for
         * each present content element.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentItem> = Creator()
        }
    }
}
