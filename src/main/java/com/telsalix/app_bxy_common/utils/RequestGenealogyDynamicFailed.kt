/*
 * Handles a failed genealogy list load: it logs elapsed milliseconds, clears the manager's loading
 * flag, empties its LiveData and returns false.
 */
package com.telsalix.app_bxy_common.utils

import app.util.logDebug
import app.util.logWarning

class RequestGenealogyDynamicFailed(private val time:Long, private val manager:UserModelManager):(Int, String) -> Boolean {
    override fun invoke(code: Int, msg: String): Boolean {
        val now = System.currentTimeMillis() - time
        logWarning("------获取我的族谱数据 fail time = ${now}")
        manager.isGenealogyLoading = false
        // Clearing in place also empties the list for any code still holding it, before the value
        // itself is set to null.
        manager.genealogyLiveData.value?.clear()
        manager.genealogyLiveData.value = null
        logDebug(msg)
        return false
    }
}
