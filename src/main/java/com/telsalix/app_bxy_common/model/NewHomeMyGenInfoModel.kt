package com.telsalix.app_bxy_common.model

/**
 * 首页祖钓族群列表
 */
class NewHomeMyGenInfoModel(
    var result:MutableList<MyGenInfoModel_Home>
):BaseModel(){
    /**
     * Every field has a default, so an instance can be built with no arguments. type and isAdmin
     * carry their codes as strings, so compare them with "1", not 1.
     */
    data class MyGenInfoModel_Home(
        val id:String?=null,//族群id
        val name:String?=null,//族群名称
        val surname:String?=null,//姓氏
        val totemsUrl:String?=null,//图腾头像
        val villageNumber:String?=null,//图腾名
        val shiQianZu:String?=null,//始迁祖名字
        val branch:String?=null,//族群支脉
        val areaName:String?=null,//族群区域
        val count:Int=0,//族群人数
        val maleCount:Int=0,//族群男性人数
        val femaleCount:Int=0,//族群女性人数
        val type:String?=null,//1系谱 2公祭 3民迁
        val stId:String?=null,//族群系谱stId
        val sex:String?=null,//族员性别
        val userId:String?=null,//族员id
        val statues:String?=null,
        val isAdmin: String?= null,//是否是管理员的标识符 isAdmin ---管理员标识符：0不是 1是
        val coverId:String?=null,//族群封面id
        val coverUrl:String?=null,//族群封面url

        val sxExtId: String? = null,//拓展族群id
    )
}
