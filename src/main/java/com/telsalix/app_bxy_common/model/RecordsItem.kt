/*
 * Describes a list record with cover, surname, ranking, counts and a lock flag, and several of its
 * fields are mapped by fastjson under explicit JSON names. Equality and hashing compare a subset
 * of the fields. Parceling writes only a marker, so an item passed through a Parcel comes back
 * with every field null.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import androidx.annotation.Keep

@Keep
class RecordsItem : Parcelable {
    @JSONField(name = "id")
    var id: String? = null
    @JSONField(name = "cover")
    var cover: String? = null
    var totemsUrl: String? = null
    var areaName: String? = null
    @JSONField(name = "viewNum")
    var viewNum: Int? = null
    @JSONField(name = "select")
    var select: Int? = null
    @JSONField(name = "surname")
    var surname: String? = null
    @JSONField(name = "ranking")
    var ranking: String? = null
    @JSONField(name = "synopsis")
    var synopsis: String? = null
    @JSONField(name = "populationSize")
    var populationSize: String? = null
    @JSONField(name = "memberNum")
    var memberNum: Int? = null
    var genealogyNum: Int? = null
    var name: String? = null
    var subtitle: String? = null
    var shiQianZu: String? = null
    var isLock: Int? = null

    /**
     * name, subtitle and shiQianZu are left out of the comparison, so items that differ only in
     * those fields are equal; hashCode skips the same three, which keeps it consistent with
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecordsItem

        if (cover != other.cover) return false
        if (totemsUrl != other.totemsUrl) return false
        if (areaName != other.areaName) return false
        if (viewNum != other.viewNum) return false
        if (select != other.select) return false
        if (surname != other.surname) return false
        if (ranking != other.ranking) return false
        if (id != other.id) return false
        if (synopsis != other.synopsis) return false
        if (populationSize != other.populationSize) return false
        if (memberNum != other.memberNum) return false
        if (genealogyNum != other.genealogyNum) return false
        if (isLock != other.isLock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cover?.hashCode() ?: 0
        result = 31 * result + (totemsUrl?.hashCode() ?: 0)
        result = 31 * result + (areaName?.hashCode() ?: 0)
        // Nullable Int fields add their own value, or 0 when null, instead of a hash call; with a
        // running result of 2 and viewNum 5, this step gives 31 * 2 + 5 = 67.
        result = 31 * result + (viewNum ?: 0)
        result = 31 * result + (select ?: 0)
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (ranking?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (synopsis?.hashCode() ?: 0)
        result = 31 * result + (populationSize?.hashCode() ?: 0)
        result = 31 * result + (memberNum ?: 0)
        result = 31 * result + (genealogyNum ?: 0)
        result = 31 * result + (isLock ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the properties are not parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<RecordsItem> {
        override fun createFromParcel(parcel: Parcel): RecordsItem {
            // Reading the marker keeps the parcel position aligned with what writeToParcel wrote,
            // but none of the stored values are recovered.
            parcel.readInt()
            return RecordsItem()
        }

        override fun newArray(size: Int): Array<RecordsItem?> {
            return arrayOfNulls<RecordsItem>(size)
        }
    }

    /**
     * The companion is the Parcelable entry point and forwards each call to a new Creator.
     */
    companion object CREATOR : Parcelable.Creator<RecordsItem> {
        override fun createFromParcel(parcel: Parcel): RecordsItem {
            return Creator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<RecordsItem?> {
            return Creator().newArray(size)
        }
    }
}
