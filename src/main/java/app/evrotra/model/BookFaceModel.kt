/*
 * Carries the data drawn on a book cover, with defaults for a vertical layout, a placeholder image
 * and bold type. bindGenInfo copies a BookModel.GenInfo into these fields and the inherited ones,
 * and blanks each optional text whose hiddenField flag is false.
 */
package app.evrotra.model

import android.graphics.Typeface
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum
import com.telsalix.app_bxy_main.R

/**
 * 封面数据模型
 *
 */
data class BookFaceModel(var bookCoverEnum: BookCoverTypeSettingEnum = BookCoverTypeSettingEnum.VERTICAL, var coverUrl: String = "",
                         var placeholderImage: Int = R.mipmap.book, var areaName:String="", var time:String="",
                         var author: String="", var titleColor: String = "#000000",
                         var subTitle: String = "", var subTitleColor: String = "#FFFFFF", var fontFaceType: Typeface = Typeface.defaultFromStyle(Typeface.BOLD),var textColor:String="#FFFFFF", var authorList:List<String> = ArrayList<String>()
,var isShowVillageNumber: Boolean = false):BookFaceInfo(){

    fun bindGenInfo(info:BookModel.GenInfo?){
        // A null info leaves every field unchanged.
        info?.let {
            isShowVillageNumber = info.hiddenField.villageNumber
            name = info.name?:""
            id = info.id ?: ""
            branch = info.branch?:""
            bookCoverEnum = info.bookCoverEnum
            readOrder = info.bookReadEnum
            // Falls back to the thumbnail URL, then to an empty string, when there is no full
            // cover URL.
            coverUrl = info.cover?.coverUrl?:(info.cover?.thumbnailUrl?:"")
            // Full-width commas are turned into ASCII ones first, so "A，B,C" yields three names; a
            // null author gives an empty list.
            authorList = info.author?.replace("，", ",")?.split(",")?.toList()?: ArrayList()
            // Both colours fall back to white only when a cover exists but has no colour; with no
            // cover they keep their previous values.
            info.cover?.let { cover ->
                subTitleColor = cover.color?:"#FFFFFF"
                textColor = cover.color?:"#FFFFFF"
            }
            // An author of X becomes "主编 : X".
            author = info.author?.let { name -> "主编 : $name" } ?: ""
            if (!info.hiddenField.author){
                author = ""
            }
            time = info.writingTimeStr?:""
            if (!info.hiddenField.writingTimeStr){
                time = ""
            }
            areaName = info.areaName?:""
            if (!info.hiddenField.areaName){
                areaName = ""
            }
            // Relies on isShowVillageNumber having been set from hiddenField at the start of this
            // block.
            villageNumber = info.villageNumber ?: ""
            if (!isShowVillageNumber){
                villageNumber = ""
            }

            subTitle = info.subtitle ?: ""
            if (!info.hiddenField.subtitle){
                subTitle = ""
            }
        }
    }
}
