/*
 * Independent-genealogy request with no constructor arguments, so callers must assign each field
 * they need on the object before sending it.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *独立成谱
 */
class IndependentBookApi : IRequestApi{
     var name :String?=null
     var subtitle :String?=null
     var independentReason :String?=null
     var id :String? =null
     /**
      * Five separate nullable slots, level1 through level5, each set or left null on its own.
      */
     var level1 :String? =null
     var level2 :String? =null
     var level3 :String? =null
     var level4 :String? =null
     var level5 :String? =null
     /**
      * stId is nullable like every other field here and is not tied to the level slots.
      */
     var stId :String? =null

    override fun getApi(): String {
      return "/api/genealogy/sx/independent/genealogy"
    }
}
