/*
 * Flattens a celebrity detail result into an Android Parcel and rebuilds it, one level per type:
 * BigNameDetailModel holds an optional Item, and that Item holds an optional BigNameItemModel.Item
 * and an optional ShareVo. Each nullable child is written as an int flag, followed by the child's
 * own data when the flag is 1; a null child is written as a lone 0. Each CREATOR reads that flag
 * before deciding whether to build the child. Reads must follow the exact order of the writes,
 * because a parcel carries no field names.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class BigNameDetailModel(var result: Item? = null) : BaseModel(), Parcelable {
    /**
     * The parcel layout is flag, celebrity data, flag, share data, and CREATOR below reads the
     * values in that same order.
     */
    @Keep
    class Item(val bxyHallCelebrity: BigNameItemModel.Item? = null, val shareVo: ShareVo? = null) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (bxyHallCelebrity != null) {
                parcel.writeInt(1)
                bxyHallCelebrity.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            if (shareVo != null) {
                parcel.writeInt(1)
                shareVo.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        @Keep
        class ShareVo : Parcelable {
            var url: String = ""
            var id: String = ""
            var title: String = ""
            var describe: String = ""
            var thumbnail: String = ""

            /**
             * Writes only the marker 1, so none of the five string fields goes into the parcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ShareVo> {
                override fun createFromParcel(parcel: Parcel): ShareVo {
                    // Consumes the marker so the next read lands on the following value, and the
                    // returned instance keeps its empty-string defaults.
                    parcel.readInt()
                    return ShareVo()
                }

                override fun newArray(size: Int): Array<ShareVo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        BigNameItemModel.Item.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ShareVo.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes 1 and then the Item, or a lone 0 when result is null, and CREATOR turns that 0 back
     * into a null result.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result != null) {
            parcel.writeInt(1)
            result!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BigNameDetailModel> {
        override fun createFromParcel(parcel: Parcel): BigNameDetailModel {
            return BigNameDetailModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Item.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<BigNameDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
