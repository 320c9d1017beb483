/*
 * Models a book as received from the backend: result holds a Vo whose genealogyVo carries the
 * book's GenInfo settings, whose extVoList is the tree of Menu catalogue entries, and whose
 * pdfModel holds the PDF link and its catalogue. GenInfo and PdfModel turn their stored setting
 * strings into enums on every read. A Menu keeps its content untyped, and getContent parses it on
 * demand: into SxContent for the SX category, whose generations are Gen lists of BookItem, and
 * into a list of strings otherwise. GenInfo, Img, ImgContent and Menu offer createClone for
 * copies, and Img and ImgContent extend BaseObservable for data binding.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import android.text.TextPaint
import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.model.book.BookTypeSettingEnum
import kotlinx.parcelize.Parcelize
import app.util.logWarning

@Parcelize
class BookModel() : BaseModel(), Parcelable {
    /**
     * Stays null unless set; every other part of the book is reached through this Vo.
     */
    var result: Vo? = null


    /**
     * Book-level settings; the three enum getters below read the raw setting strings, so assigning
     * a string is enough to change the matching enum.
     */
    @Parcelize
    class GenInfo() : Parcelable,Cloneable {
        var areaName: String? = null
        var author: String? = null
        var branch: String? = null
        var cover: Cover? = null
        var id: String? = null
        var isOpenFamily: Boolean? = null
        var isPermission: Int? = null
        var level1: String? = null
        var level2: String? = null
        var level3: String? = null
        var level4: String? = null
        var level5: String? = null
        var name: String? = null
        var subtitle: String? = null
        var surname: String? = null
        var tips: String? = null
        var versions: String? = null
        var villageNumber: String? = null
        var volumeId: Int = 0
        var writingDate: String? = null
        var writingTime: Long? = null
        var writingTimeStr: String? = null
        /**
         * Starts as a fresh HiddenField, so callers need no null check.
         */
        var hiddenField: HiddenField = HiddenField()
        /**
         * Defaults to "VERTICAL" and is read back through bookCoverEnum, not bookTypeEnum.
         */
        var typeSettingValue: String = "VERTICAL"
        var readingOrderValue: String = ""
        var styleSettingValue: String = ""
        var styleList: ArrayList<StyleSettingModel> = arrayListOf()

        /**
         * Object.clone gives a shallow copy: cover, hiddenField and styleList stay shared with the
         * original, so editing them in place shows in both copies; assign new ones to make the
         * clone diverge.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        /**
         * @Function 创建克隆
         */
        @Throws(CloneNotSupportedException::class)
        fun createClone() = clone() as GenInfo

        /**
         * Mapped anew on each read: styleSettingValue feeds bookTypeEnum, typeSettingValue feeds
         * bookCoverEnum and readingOrderValue feeds bookReadEnum.
         */
        val bookTypeEnum get() = BookTypeSettingEnum.getEnum(styleSettingValue);
        val bookCoverEnum get() = BookCoverTypeSettingEnum.getEnum(typeSettingValue)
        val bookReadEnum get() = BookReadOrderEnum.getEnum(readingOrderValue)
        class Cover {
            var color: String? = null
            var coverId: String? = null
            var coverTitle: String? = null
            var coverUrl: String? = null
            var thumbnailUrl: String? = null
        }
    }

    /**
     * One generation: generation is its number and list holds its people; SxContent.psVoList holds
     * several of these.
     */
    @Parcelize
    class Gen() : Parcelable {
        var list: List<BookItem>? = null
        var generation: Int = 0
    }

    /**
     * isInfo is private and reached only through isInfo() and setInfo(); none of these fields
     * notifies binding observers when changed.
     */
    @Parcelize
    class Img() : BaseObservable(),Parcelable, Cloneable {
        var imgs: List<ImgContent>? = null
        var rowNum: Int = 0
        var num: Int = 0
        private var isInfo: Int = 0

        /**
         * Shallow copy, so the clone shares the same imgs list object with the original.
         */
        public override fun clone(): Any {
            return super.clone()
        }

        fun createClone() = clone() as Img
        fun isInfo(): Int {
            return isInfo
        }

        fun setInfo(info: Int) {
            isInfo = info
        }
    }

    /**
     * 这个是sx 的中间转换类
     */
    class SxContent {
        /**
         * Both parsers used by Menu.getContent fill this class by field name, so renaming a field
         * changes which JSON key it reads.
         */
        var otherGroupId: String? = null
        var otherGroupName: String? = null
        var psVoList: List<Gen>? = null
        var rootStId: String? = null
        var rootName: String? = null
        var generation = 0
        var generationText: String? = null
    }


    class ImgContent : BaseObservable(), Cloneable {
        var content: String? = null
        var createTime: String? = null
        var extId: String? = null
        var height = 0
        var id: String? = null
        var imgTitle: String? = null
        /**
         * Only this field notifies: the setter stores the value first and then fires BR.imgUrl, so
         * views bound to it see the new URL; the other fields change silently.
         */
        var imgUrl: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.imgUrl)

            }
        var index = 0
        var status = 0
        var width = 0

        /**
         * Shallow copy; String and Int fields need nothing deeper.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        /**
         * @Function 创建克隆
         */
        @Throws(CloneNotSupportedException::class)
        fun createClone() = clone() as ImgContent
    }

    @Parcelize
    class BookItem() : Parcelable {

        var automaticIntroduction: String? = null // 自动简介
        var birthExplain: String? = null // 生日说明
        var cemeteryExplain: String? = null // 祭祀说明
        var deathExplain: String? = null  // 逝世说明
        var genre: Int = 0  // 0:公共下包含的人，1.其他姓的人员列表
        var generation: Int //所在辈分
        var id: String? = null // id
        var mid: String? = null // 母亲id
        var mname: String? = null // 母亲名字，
        var pid: String? = null // 父亲id
        var pname: String? = null // 父亲名字
        var sid: String? = null // 配偶
        var sname: String? = null // 配偶姓名
        var userId: String? = null // 插入这条信息者id
        var wifeList: List<Wife>? = null
        var otherGroupId: String? = null
        var otherGroupName: String? = null
        var name: String? = null
        var sex: Int
        var sort: Int = 0
        var generationText: String? = null
        var type: Int

        /**
         * sex, generation and type have no initialisers, so this block gives them their starting
         * values when the object is constructed.
         */
        init {
            sex = SexEnum.MAN.flag
            generation = SexEnum.MAN.flag
            type = TYPE.TREE.type
        }
    }

    @Parcelize
    class PdfModel():Parcelable {
        /**
         * Filled from the JSON key "catalogues", not "menuList".
         */
        @SerializedName("catalogues")
        var menuList: ArrayList<PdfMenuModel> = arrayListOf()
        /**
         * Private, so callers only see it as bookReadEnum, which is mapped again on every read.
         */
        private var readingOrder = ""
        /**
         * 转成枚举类型
         */
        val bookReadEnum get() = BookReadOrderEnum.getEnum(readingOrder)
        var pdfUrl: String? = null
    }

    @Parcelize
    class Menu(

    ) : TreeModel(),Parcelable,Cloneable{

        var category: String? = null

        var id: String? = null
        /**
         * Kept as Any because it may hold JSON text or an already parsed structure; getContent
         * parses it on every call, so edits to the returned object are not kept until passed back
         * through setContent.
         */
        private var content: Any? = null
        var isEnableAddSubdirectory = false
        var isEnableDelete = false
        var isEnableEdit = false
        var isEnableEditTitle = false
        var isEnableHide = false
        var isEnableMove = false
        var isPermission = false  // 是否有展开收缩权限
        /**
         * The getter turns an unset value into true, so only an explicit false reads as false.
         */
        var isShow: Boolean? = null// 是否被客户点击过重定向图标
            get() = field ?: true

        var level: Int? = null
        var pid: String? = null
        var sort: Int? = null
        var title: String? = null
        var isCheckOpenFamily = false// 该目录是否开启超级仅看他族同辈模式
        var extVoList: List<Menu>? = null
        var lineTitleList = arrayListOf<String>() // 画线填空全部结果



        /**
         * 全部是 String List ，除了 SX 是自定义类型
         */

        fun  getContent(): Any? {
            // Logs on every call, including the calls that return null.
            logWarning("-----------title = $title $category ${content.toString()}")
            content?.let {content->
                return if (content == "") null else {
                    // JSON.toJSON returns a String unchanged and serialises a parsed map or
                    // object, so after toString both stored forms become the same JSON text, which
                    // is then parsed into a new SxContent.
                    if (category == "SX") {
                        if (this.content == null) {
                            this.content = JSON.toJSONString(SxContent())
                        }
                        /** 说明是本地处理的，还是从后台获取的数据  从后台获取的直接是json数据，不经过转换*/
                        JSON.parseObject(JSON.toJSON(this.content).toString(), SxContent::class.java)
                    } else {
                        // The TypeToken keeps the List<String?> element type at runtime, which
                        // Gson needs to build the list.
                        val type = object : TypeToken<List<String?>?>() {}.type
                        /** 说明是本地处理的，还是从后台获取的数据  从后台获取的直接是json数据，不经过转换*/
                        GsonUtils.fromJson<List<String?>>(JSON.toJSON( this.content).toString(), type)
                    }
                }
            }
            // Reached only when content is null.
            return null
        }
        /**
         * Stores the value as is; nothing is checked or parsed until getContent.
         */
        fun setContent(content:Any?){
            this.content=content
        }

        @Transient // the page maker's measuring paint, not part of the book data that is written to its cache
        var paintText: TextPaint?=null



        public override fun clone(): Any {
            return super.clone()
        }

        /**
         * @Function 创建克隆
         */
        fun createClone() = clone() as Menu

        /**
         * 注意这个不检查content
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Menu) return false
            // Besides content, paintText and lineTitleList are left out too; extVoList uses list
            // equality, which recurses into each child Menu's equals.
            if (id != other.id) return false
            if (pid != other.pid) return false
            if (title != other.title) return false
            if (category != other.category) return false
            if (level != other.level) return false
            if (sort != other.sort) return false
            if (isPermission != other.isPermission) return false
            if (isEnableEdit != other.isEnableEdit) return false
            if (isEnableEditTitle != other.isEnableEditTitle) return false
            if (isEnableDelete != other.isEnableDelete) return false
            if (isEnableMove != other.isEnableMove) return false
            if (isEnableHide != other.isEnableHide) return false
            if (isEnableAddSubdirectory != other.isEnableAddSubdirectory) return false
            if (isCheckOpenFamily != other.isCheckOpenFamily) return false
            // Read through its getter, so a Menu with isShow null equals an otherwise identical
            // one with isShow true.
            if (isShow != other.isShow) return false
            if (extVoList != other.extVoList) return false

            return true
        }

        /**
         * Hashes exactly the fields that equals compares, so equal menus hash alike; each step is
         * 31 * result + next hash, with 0 for a null field, so id null and pid "a" give 31 * 0 +
         * 97 = 97 after two steps.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (pid?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (level?.hashCode() ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + isPermission.hashCode()
            result = 31 * result + isEnableEdit.hashCode()
            result = 31 * result + isEnableEditTitle.hashCode()
            result = 31 * result + isEnableDelete.hashCode()
            result = 31 * result + isEnableMove.hashCode()
            result = 31 * result + isEnableHide.hashCode()
            result = 31 * result + isEnableAddSubdirectory.hashCode()
            result = 31 * result + isCheckOpenFamily.hashCode()
            // The getter never returns null here, so null hashes as true, matching equals.
            result = 31 * result + (isShow?.hashCode() ?: 0)
            result = 31 * result + (extVoList?.hashCode() ?: 0)
            return result
        }


    }

    @Parcelize
    class Vo() : Parcelable {
        var genealogyVo: GenInfo? = null
        /**
         * Top level of the catalogue tree; children hang off each Menu's own extVoList.
         */
        var extVoList: List<Menu>? = null
        /**
         * Filled from the JSON key "pdfVo" and starts as an empty PdfModel.
         */
        @SerializedName("pdfVo")
        var pdfModel: PdfModel = PdfModel()
    }

}
