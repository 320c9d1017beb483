/*
 * Room table of messages; every column but id is nullable, defaulting to empty strings, type -1
 * and isRead false.
 */
package com.telsalix.app_bxy_common.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
class MessageModel() {
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0
    var msg_id:String? = ""
    var snap:String? = ""
    var title:String? = ""
    var content:String? = ""
    var type:Int? = -1
    var isRead:Boolean? = false
}
