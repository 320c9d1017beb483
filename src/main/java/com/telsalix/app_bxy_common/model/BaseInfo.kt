/*
 * Holds mutable, nullable descriptive fields plus a nested Cover for cover image details, all
 * filled in after the no-argument constructor.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class BaseInfo() : Parcelable {
    var id: String? = null
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null
    var level4: String? = null
    var level5: String? = null
    var versions: String? = null //版本
    var branch: String? = null //分支
    var isOpenFamily: Boolean? = null
    var villageNumber: String? = null //村编号
    var name: String? = null //名字
    var surname: String? = null //姓氏
    var isPermission: Int? = null //权限
    var author: String? = null //作者
    var areaName: String? = null //地名
    var writingTime: Long? = null //编写时间
    var cover: Cover? = null

    /**
     * Cover is a plain class and is not Parcelable.
     */
    class Cover {
        var coverTitle: String? = null
        var coverUrl: String? = null
        var thumbnailUrl: String? = null
        var coverId: String? = null
        var color: String? = null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only one marker int is written, and the Creator reads it back into a new instance, so none
     * of the properties and no cover pass through a parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<BaseInfo> {
        override fun createFromParcel(parcel: Parcel): BaseInfo {
            parcel.readInt(); return BaseInfo()
        }

        override fun newArray(i: Int): Array<BaseInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseInfo> = Creator()
    }
}
