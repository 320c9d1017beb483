/*
 * Fragment base that tracks whether the group named by the groupId argument is locked. It reads
 * the shared genealogy list once when the view is created and then follows that list's updates for
 * the view's lifetime. Subclasses override onLockStateChange to react; it runs only from the
 * observer, not after the first read.
 */
package com.telsalix.app_bxy_common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.util.bundle
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel
import com.telsalix.app_bxy_common.utils.UserModelManager

open class BaseLockFragment<T : ViewDataBinding> : BaseFragment<T>() {
    var groupId by bundle<String>("groupId")
    var isLock: Boolean = false
    override fun layout() = -1
    override fun initView(view: View) {
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // With no groupId the lock state stays false and nothing is observed.
        if (groupId.isNullOrEmpty()) return
        // A missing group or lock value counts as unlocked; only isLock == 1 means locked.
        isLock = (UserModelManager.getInstance().genealogyLiveData.value?.find { it.id == groupId }
            ?.isLock ?: 0) == 1
        UserModelManager.getInstance().genealogyLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val find = it.find { it.id == groupId } ?: return@observe
            isLock = find.isLock == 1
            onLockStateChange()
        }
    }

    open fun onLockStateChange() {

    }
}
