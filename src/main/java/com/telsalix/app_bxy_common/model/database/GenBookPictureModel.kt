/*
 * Room table of picture files with a name, group id, URL and status flag; Room assigns id on
 * insert.
 */
package com.telsalix.app_bxy_common.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
class GenBookPictureModel() {
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0
    var statu:Boolean = false
    var fileName:String = ""
    var groupId:String = ""
    var url:String = ""
}
