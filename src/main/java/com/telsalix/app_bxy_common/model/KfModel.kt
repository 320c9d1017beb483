/*
 * Gson-mapped record whose mobilePhone is read from the JSON key mobilephone; every field defaults
 * to an empty string.
 */
package com.telsalix.app_bxy_common.model

import com.google.gson.annotations.SerializedName

data class KfModel(
    var id:String = "",
    var workingTime:String = "",
    @SerializedName("mobilephone") var mobilePhone:String = ""
)
