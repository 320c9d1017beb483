package com.telsalix.app_bxy_common.model.share

data class ShareToAppModel(
    var action: String? = null,

    //注册推广用户
    var recommendUserId: String? = null,

    //游客通过分享进来查看的坟ID
    var shareTabletId: String? = null,

    //手机号用户默认通过登录后用于设置默认姓的对应字段
    var shareSurname: String? = null,

    //splash页面分享到appIM类型
    var imType: String? = null,

    //分享来的人在无登录的用户
    var shareFlag: Boolean? = null,

    //分享到祠堂、aa、星球
    var shareStId: String? = null,

    //分享到祠堂的groupId
    var shareGroupId: String? = null,

    //ACTION_ATT可能用到的参数(新人去关注跳转回来需要之前界面参数)
    var groupId: String? = null,

    //登录标记
    var isNeedLogin: Boolean = false,
) {
    //区分类型的动作枚举
    private var enum: ShareToAppEnum = ShareToAppEnum.NONE

    /**
     * Calling this can set isNeedLogin to true, so it changes the model.
     */
    fun getEnum(): ShareToAppEnum {
        var enum = ShareToAppEnum.NONE.getEnum(action)
        // When both the star and group ids are non-empty, CT wins over whatever action names but the
        // star (whose ball opens around them), and login is required.
        if (enum != ShareToAppEnum.GenealogyStar && shareStId.isNullOrEmpty().not() && shareGroupId.isNullOrEmpty().not()) {
            isNeedLogin = true
            enum = ShareToAppEnum.CT
        }

        return enum
    }

    fun setEnum(enum: ShareToAppEnum) {
        this.enum = enum
    }
}
