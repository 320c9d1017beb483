/*
 * Room table of key-value cache rows; the id stays 0 until Room assigns it on insert.
 */
package com.telsalix.app_bxy_common.model.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity()
data class CacheDataModel(
    var cacheKey:String? = "",
    var cacheValue:String? = ""
) {
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0
    /**
     * Hidden from Room so it builds rows through the primary constructor.
     */
    @Ignore()
    constructor():this("")

}
