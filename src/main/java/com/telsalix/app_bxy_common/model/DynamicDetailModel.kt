/*
 * Holds one optional DynamicModel.ContentItem and parcels it as a 0/1 presence int, followed by
 * the item's own data when it is present. CREATOR reads that int and then delegates to
 * ContentItem.CREATOR, so the write order and the read order must stay in step.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @描述  :动态详情的实体类
 */
@Keep
class DynamicDetailModel(val result: DynamicModel.ContentItem? = null) : BaseModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DynamicDetailModel> {
        override fun createFromParcel(parcel: Parcel): DynamicDetailModel {
            return DynamicDetailModel(
                if (parcel.readInt() == 0) null else
                    DynamicModel.ContentItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DynamicDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
