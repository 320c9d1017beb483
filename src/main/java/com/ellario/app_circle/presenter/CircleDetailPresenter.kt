/*
 * Sends report, detail, comment and like requests for a dynamic through
 * APIManager.requestWithCoroutine, tied to the view's lifecycle coroutine scope, and passes each
 * result to the RecommendView or to a toast. Report and comment show the shared DialogManager
 * loading dialog before the request and dismiss it in both callbacks. A successful like flips the
 * model passed in, in place, then broadcasts the new state on the event bus before notifying the
 * view.
 */
package com.ellario.app_circle.presenter

import androidx.lifecycle.coroutineScope
import circle.api.ApiServiceFactory
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.telsalix.app_bxy_common.common.BasePresenter
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import circle.detail.DynamicRecommendContract.RecommendPresenter
import circle.detail.DynamicRecommendContract.RecommendView
import app.util.toastOnUiThread

class CircleDetailPresenter : BasePresenter<RecommendView>(), RecommendPresenter {

    override fun requestReport(id: String, reason: String) {

        // An empty reason returns before the loading dialog is shown or a request is made, so
        // there is nothing to dismiss.
        if (reason.isEmpty()) {
            toastOnUiThread("举报内容不能为空")
            return
        }
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(view?.lifecycle?.coroutineScope,
            block = {
                ApiServiceFactory.createService().reportDynamic(id, reason)
            },
            onSuccess= {

                DialogManager.getInstance().dismiss()
                toastOnUiThread("您的举报已提交，平台将会在24小时之内给出回复")
            },
            onFailure= { code, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
            )
    }

    override fun requestDetail(id: String, contentId: String?) {
        // Detail loading shows no dialog; success passes the model to showRecommends and failure
        // passes only the message to the view.
        APIManager.requestWithCoroutine(view?.lifecycle?.coroutineScope, {
            ApiServiceFactory.createService().getDynamicDetails(id, contentId)
        }, { dynamicRecommendsModel ->
            view?.showRecommends(dynamicRecommendsModel)
        }, { code, msg ->
            view?.requestDetailFailure(msg)
            true
        })
    }

    override fun requestCommend(content: String, commendId: String, plId: String?) {

        // Same early return as the report path: blank content never reaches the service or the
        // loading dialog.
        if (content.isEmpty()) {
            toastOnUiThread("内容不能为空")
            return
        }
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(view?.lifecycle?.coroutineScope,
            {
                ApiServiceFactory.createService().addComment(commendId, content, plId)
            },
            { commendModel ->
                view?.showComment(commendModel)
                // The dialog is dismissed after the view has handled the new comment.
                DialogManager.getInstance().dismiss()
            },
            { code, msg ->
                view?.requestCommendFailure(msg)
                DialogManager.getInstance().dismiss()
                true
            })
    }

    override fun requestGood(dynamicRecommendsModel: DynamicRecommendsModel) {

        // Only models with status 1 may be liked or unliked; any other status toasts and stops.
        if (dynamicRecommendsModel.status != 1) {
            toastOnUiThread("该作品状态不可点赞")
            return
        }

        // 2 cancels an existing like, 1 adds one
        val type = if (dynamicRecommendsModel.isLikes == 1) {
            2
        } else {
            1
        }
        APIManager.requestWithCoroutine(view?.lifecycle?.coroutineScope,
            {
                ApiServiceFactory.createService()
                    .addCommentLike(type, dynamicRecommendsModel.id ?: "")
            },
            {

                // Repeats the pre-request check on isLikes, so the local state matches the type
                // sent; for example isLikes 1 and likeNum 5 become 0 and 4.
                if (dynamicRecommendsModel.isLikes == 1) {
                    dynamicRecommendsModel.isLikes = 0
                    dynamicRecommendsModel.likeNum = dynamicRecommendsModel.likeNum - 1
                } else {
                    dynamicRecommendsModel.isLikes = 1
                    dynamicRecommendsModel.likeNum = dynamicRecommendsModel.likeNum + 1
                }
                DialogManager.getInstance().dismiss()
                // The event carries the key GOOD_CIRCLE with the id and the already updated count
                // and flag.
                EventBusHelper.post(
                    Pair(
                        "GOOD_CIRCLE", Triple(
                            dynamicRecommendsModel.id,
                            dynamicRecommendsModel.likeNum,
                            dynamicRecommendsModel.isLikes
                        )
                    )
                )

                // The view is notified after the model has been mutated, so it reads the new
                // values.
                view?.onGoodChanged()
            },
            { _, message ->
                toastOnUiThread(message)
                DialogManager.getInstance().dismiss()
                true
            })
    }
}
