/*
 * Groups memory items under one groupTime label with their counts, and builds the group's summary
 * text.
 */
package com.telsalix.app_bxy_main.model.memory

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import com.telsalix.app_bxy_main.BR

data class MemoryModel(var groupTime: String = "", var num: Int = 0,var imageNum: Int = 0,var videoNum: Int = 0,
                       @SerializedName("recalls")var list: ArrayList<MemoryItemModel> = arrayListOf()) : BaseObservable(), Serializable {

    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    fun getInfoStr ():String
    {
        var str="$num"+"个回忆"
        // The media counts win when either one is nonzero: num=5, imageNum=2, videoNum=0 gives the
        // photo/video text with 2 and 0.
        if(imageNum!=0||videoNum!=0)
        {
            str="${imageNum}张照片，${videoNum}个视频"
        }
        return str
    }
}
