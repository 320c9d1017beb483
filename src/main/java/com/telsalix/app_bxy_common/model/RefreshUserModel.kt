/*
 * Wraps an optional UserModel.UserInfo result and writes it to a Parcel as a presence int followed
 * by the user info's own parcel data.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
class RefreshUserModel(
    @SerializedName("result")
    val result: UserModel.UserInfo? = null,
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null result; the reader checks this int first, skips the nested read, and
        // returns a model whose result is null.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<RefreshUserModel> {
        override fun createFromParcel(parcel: Parcel): RefreshUserModel {
            // The nested read relies on UserInfo.CREATOR consuming exactly what
            // UserInfo.writeToParcel wrote, since both sides share one parcel position.
            return RefreshUserModel(
                if (parcel.readInt() == 0) null else UserModel.UserInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RefreshUserModel?> {
            return arrayOfNulls<RefreshUserModel>(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<RefreshUserModel> {
        override fun createFromParcel(parcel: Parcel): RefreshUserModel {
            return Creator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<RefreshUserModel?> {
            return Creator().newArray(size)
        }
    }
}
