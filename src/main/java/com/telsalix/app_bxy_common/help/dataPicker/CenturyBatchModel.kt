/*
 * Holds the solar start and end dates of one batch together with a reference date string.
 */
package com.telsalix.app_bxy_common.help.dataPicker

data class CenturyBatchModel(


    var startSolarYear: Int = 1, var startSolarMonth: Int = 1, var startSolarDay: Int = 1,

    var endSolarYear: Int = 1, var endSolarMonth: Int = 1, var endSolarDay: Int = 1,

    var soloarToLunarReferenceValue: String = "0000-11-19"

) {

}
