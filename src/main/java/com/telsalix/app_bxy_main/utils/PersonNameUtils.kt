package com.telsalix.app_bxy_main.utils

import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

/** A member's spouse name (sname) read as wife or husband, by the member's sex. */
object PersonNameUtils {
    /** The spouse's name of a man, else null. */
    @JvmStatic
    fun getWifeName(person: GenOnePersionInfoModel?): String? = person?.takeIf { it.sex != SexEnum.WOMAN.flag }?.sname

    /** The spouse's name of a woman, else null. */
    @JvmStatic
    fun getHusbandName(person: GenOnePersionInfoModel?): String? = person?.takeIf { it.sex == SexEnum.WOMAN.flag }?.sname
}
