package com.telsalix.app_bxy_common.model

/**
 * description： 添加到菜单
 */
class AddMenuModel(val result: BookModel.Menu?) :BaseModel()
