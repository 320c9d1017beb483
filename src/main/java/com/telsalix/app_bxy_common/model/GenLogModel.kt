/*
 * Holds a nullable list of log entries inside a Parcelable BaseModel; each Log compares and hashes
 * by value over all six string fields, so two entries with identical content count as equal in
 * sets, maps or list diffing.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GenLogModel constructor(
    var result: List<Log>?) : BaseModel(), Parcelable {
    @Parcelize
    class Log() : Parcelable {
        var id: String? = null
        var groupId: String? = null
        var contentType: String? = null
        var opName: String? = null
        var remark: String? = null
        var createTime: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Log

            if (id != other.id) return false
            if (groupId != other.groupId) return false
            if (contentType != other.contentType) return false
            if (opName != other.opName) return false
            if (remark != other.remark) return false
            if (createTime != other.createTime) return false

            return true
        }

        /**
         * Combines the same six fields as equals with the usual 31 multiplier and treats null as
         * 0, so equal entries always hash alike; for example, an entry whose fields are all null
         * hashes to 0.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (groupId?.hashCode() ?: 0)
            result = 31 * result + (contentType?.hashCode() ?: 0)
            result = 31 * result + (opName?.hashCode() ?: 0)
            result = 31 * result + (remark?.hashCode() ?: 0)
            result = 31 * result + (createTime?.hashCode() ?: 0)
            return result
        }
    }
}
