package com.telsalix.app_bxy_common.utils

import util.logD
import util.logW
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel

/**
 * Logs the milliseconds elapsed since time and resets the loading flag. It always returns false.
 */
class RequestGenealogyDynamicFailed(private val time:Long, private val manager:UserModelManager):(Int, String) -> Boolean {
    override fun invoke(p1: Int, p2: String): Boolean {
        val now = System.currentTimeMillis() - time
        logW("------获取我的族谱数据 fail time = ${now}")
        manager.genealogyLoading = false
        (manager.genealogyLiveData.value as ArrayList<GenealogyMyModel>?)?.clear()
        manager.genealogyLiveData.value = null
        logD(p2)
        return false
    }
}
