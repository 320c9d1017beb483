/*
 * Authorization detail record whose computed properties derive display flags, time text and state
 * from raw fields.
 */
package com.telsalix.app_bxy_common.model.book

data class EmpowerDetailModel(
    var groupName: String = "",
    var name: String = "",
    var empowerTime: String? = null,
    var createTime: String = "",
    var telPhone: String = "",
    private var status: Int = 0,
    private var recommend: Int = 0//1.推荐修谱；其他不推荐
) {
    var isRecommend = false
        get() = (recommend == 1)

    var timeStr = ""
        get() = empowerTime ?: createTime

    var timeStrWithYearMonthDay = ""
        get() = timeStr.take(10)

    var enum = EmpowerBookEnum.EmpowerIng
        get() = EmpowerBookEnum.Canceled.getEnum(this.status)

}
