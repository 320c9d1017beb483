/*
 * Wraps a non-null MyGenInfoModel_Home, which groups a title, a typesetting integer and a nullable
 * list of Model entries, each carrying names, counts, cover and matching data. Both nested classes
 * are Parcelable with a one-int form: writeToParcel puts a single int, and the matching Creator
 * reads it and returns a newly constructed instance.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

class HomeMyGenInfoModel(
    var result: MyGenInfoModel_Home
) : BaseModel() {
    @Keep
    class MyGenInfoModel_Home() : Parcelable {

        var data: MutableList<Model>? = null

        var title: String? = null

        var typesetting: Int? = null

        /**
         * Must stay paired with Creator.createFromParcel below, which reads exactly this one int;
         * any extra data written here would be left unread for whatever follows in the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<MyGenInfoModel_Home> {
            override fun createFromParcel(parcel: Parcel): MyGenInfoModel_Home {
              parcel.readInt()
                return MyGenInfoModel_Home()
            }

            override fun newArray(size: Int): Array<MyGenInfoModel_Home?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MyGenInfoModel_Home> = Creator()
        }

    }

    @Keep
    class Model() : Parcelable {

        var ancestralAddr: String? = null

        var coverUrl: String? = null

        var groupId: String? = null

        var id: Int? = null

        var manPeople: Int? = null

        /**
         * matchingDegree is an integer and matchingDegreeText is a separate string, and nothing
         * here keeps the two consistent.
         */
        var matchingDegree: Int? = null

        var matchingDegreeText: String? = null

        var name: String? = null

        var shiQianZu: String? = null

        var surname: String? = null

        var totalPeople: Int? = null

        var type: Int? = null

        var villageNumber: String? = null

        var womanPeople: Int? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Model> {
            override fun createFromParcel(parcel: Parcel): Model {
                parcel.readInt()
                return Model()
            }

            override fun newArray(size: Int): Array<Model?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = Creator()
        }
    }

}
