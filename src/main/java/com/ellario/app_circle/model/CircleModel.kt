/*
 * One page of paged results, holding paging counters and the record list, which defaults to page 1
 * of size 10.
 */
package com.ellario.app_circle.model

import java.util.ArrayList

data class CircleModel(
    var countId:String? = null,
    var current:Int =1,
    var hitCount:Boolean =false,
    var maxLimit:Int? = null,
    var optimizeCountSql:Boolean =false,
    var pages:Int=1,
    var searchCount:Boolean=false,
    var size:Int =10,
    var total:Int =0,
    var records:ArrayList<DynamicRecommendsModel>  = arrayListOf(),//不能为null
)
