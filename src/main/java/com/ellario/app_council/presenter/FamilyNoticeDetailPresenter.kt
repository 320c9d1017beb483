/*
 * Presenter for a family notice detail screen that sends report, detail, comment, share, like and
 * delete requests through APIManager.requestWithCoroutine. Each call passes a request lambda, a
 * success callback and a failure callback that takes the error message and returns true. Results
 * go back to the view or are shown as a toast. Every method except requestDetail shows the shared
 * loading dialog first and dismisses it in both callbacks. The coroutine scope comes from the
 * view's lifecycle.
 */
package com.ellario.app_council.presenter

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.contract.CelebrityContract
import app.service.ApiServiceFactory
import app.util.toastOnUiThread
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.common.BasePresenter
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class FamilyNoticeDetailPresenter : BasePresenter<CelebrityContract.CelebrityView>(), CelebrityContract.CelebrityPresenter {
    override fun requestReport(id: String, reason: String) {
        // The dialog is shown before the call and dismissed in both callbacks, so neither outcome
        // leaves it open.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(this.view?.lifecycleScope, {
            ApiServiceFactory.createService().reportRelation(id, reason)
        }, {
            toastOnUiThread("您的举报已提交，平台将会在24小时之内给出回复")
            DialogManager.getInstance().dismiss()
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    override fun requestDetail(id: String, contentId: String?) {
        // No loading dialog here. The view gets the detail or the error message and handles its
        // own state.
        APIManager.requestWithCoroutine(this.view?.lifecycle?.coroutineScope, {
            ApiServiceFactory.createService().getFamilyDtInfo(id, contentId)
        }, {
            view?.requestDetailSuccess(it)
        }, { _, msg ->
            view?.requestDetailFailure(msg)
            true
        })
    }

    override fun requestCommend(dtId: String, content: String, plId: String?) {
        // Only a zero-length string is rejected, so whitespace-only content is still sent. The
        // return comes before showLoading, so there is no dialog to dismiss.
        if (content.isEmpty()) {
            toastOnUiThread("内容不能为空")
            return
        }
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(this.view?.lifecycle?.coroutineScope, {
            ApiServiceFactory.createService().addComment(dtId, content, plId)
        }, {
            view?.requestCommendSuccess(it)
            DialogManager.getInstance().dismiss()
        }, { _, msg ->
            view?.requestCommendFailure(msg)
            DialogManager.getInstance().dismiss()
            true
        })
    }

    override fun requestShare(id: String, type: Int) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(this.view?.lifecycleScope, {
            ApiServiceFactory.createService().deleteFamilyShare(id, type)
        }, {
            // The response is handed straight to ShareUtils.shareWeb with WEIXIN and WEIXIN_CIRCLE
            // as the targets.
            ShareUtils.shareWeb(it, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            DialogManager.getInstance().dismiss()
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    override fun requestGood(item: CelebrityModel) {
        DialogManager.getInstance().showLoading()
        // 1 when the item is not liked yet, otherwise 2
        val goodType = if (item.isLikes == 0) 1 else 2
        APIManager.requestWithCoroutine(this.view?.lifecycleScope, {
            ApiServiceFactory.createService().addCommentLike(item.id, goodType)
        }, {
            // The local toggle happens only after the server succeeds. For example, isLikes 0
            // sends type 1; on success isLikes becomes 1, dzNum goes from 5 to 6, and the event
            // carries +1. Any isLikes other than 0 sends type 2, but any value other than 1 ends
            // up as 1 with +1.
            item.isLikes = if (item.isLikes == 1) 0 else 1
            item.dzNum = item.dzNum + if (item.isLikes == 1) 1 else -1
            // The event carries the item id and a +1 or -1 change, so listeners can adjust their
            // own counts.
            EventBusHelper.post(Pair("FAMILY_GLORY_GOOD_COMMENT", Pair(item.id, if (item.isLikes != 1) -1 else 1)))
            DialogManager.getInstance().dismiss()
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    override fun requestDelete(item: CelebrityModel) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(this.view?.lifecycleScope, {
            ApiServiceFactory.createService().deleteFamilyDt(item.id)
        }, {
            // The same item object is passed back so the view can remove it.
            view?.requestDeleteSuccess(item)
            DialogManager.getInstance().dismiss()
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }
}
