/*
 * Room table holding a PDF page index, null until set.
 */
package com.telsalix.app_bxy_common.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
class PdfPageModel {
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0
    var pageIndex:Int? = null
}
