package com.ellario.app_council.model

/**
 * All fields are mutable; generation and sex default to 1, isActivity and status to 0, and name
 * and id to empty strings.
 */
data class ManageAddModel(
        var generation : Int = 1,//届数
        var generationText : String = "",//届数字符串
        var mobilephone : String? = null,//电话
        var sex : Int = 1,//性别
        var name : String = "",//姓名
        var pname : String? = "",//职务
        var introduction  : String? = "",//简介
        var isActivity : Int = 0,//活动家
        var id : String = "",//id
        var avatar : String? = null,//头像
        var hjAddress : String? = null,//地址
        var userId : String? = null,//用户id
        var status : Int = 0//添加状态
)
