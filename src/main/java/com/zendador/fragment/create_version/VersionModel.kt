/*
 * Holds the response for version data. The result carries banner images, lists of types, crafts
 * and papers, and an address, all nullable and null by default. Banners and papers refer to types,
 * papers and crafts only through id strings such as typeId, paperId and craftId.
 */
package com.zendador.fragment.create_version

import com.zendador.model.AddressModel
import com.telsalix.app_bxy_common.model.BaseModel

/**
 * 版本数据 Model
 */
class VersionModel(val result: Result? = null) :BaseModel() {
    class Result(
        val productImgVos:List<VersionBanner>?  = null,
        val typeList: List<Type>?               = null,
        val craftList: List<Craft>?             = null,
        val paperList: List<Paper>?             = null,
        val address :AddressModel?              = null
    )

    class Type(
        val id: String?         = null,
        val name:String?        = null,
        val content:String?     = null,
        val paperTitle:String?  = null
    ){
        /**
         * Declared outside the constructor and mutable, so it starts at 0 and can be changed after
         * the object is built.
         */
        var isOpen :Int         = 0
    }

    class Craft(
        val id: String?         = null,
        val name: String?       = null,
        val content: String?    = null
    )

    class Paper(
        val id:String?          = null,
        val name:String?        = null,
        val content:String?     = null,
        val typeId: String?      = null
    )

    class VersionBanner(
        val id:String?          = null,
        val photo: String?      = null,
        val name: String?       = null,
        val paperId: String?    = null,
        val typeId: String?     = null,
        val craftId: String?    = null,
    )
}
