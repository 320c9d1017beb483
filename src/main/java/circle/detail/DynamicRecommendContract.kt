/*
 * Declares the presenter and view pair for a dynamic's detail screen. The presenter takes detail,
 * report, comment and like requests. The view gets success callbacks, the loaded models and
 * failure messages.
 */
package circle.detail

import app.loading.LoadingView
import app.loading.ResultListener
import com.ellario.app_circle.model.CommentModel2
import com.ellario.app_circle.model.DynamicRecommendsModel

object DynamicRecommendContract {
    interface RecommendPresenter : ResultListener<DynamicRecommendContract.RecommendView> {
        /**
         * contentId and plId default to null, so callers may omit them.
         */
        fun requestDetail(id: String, contentId: String? = null)
        fun requestReport(id: String, reason: String)
        fun requestCommend(content: String, commendId: String, plId: String? = null)
        fun requestGood(dynamicRecommendsModel: DynamicRecommendsModel)
    }

     interface RecommendView : LoadingView {
        fun onReportSuccess()
        fun onGoodSuccess()
        fun showRecommends(bean: DynamicRecommendsModel)
        fun requestCommendFailure(msg: String)
        fun requestDetailFailure(msg: String)
        fun showComment(commentModel2: CommentModel2)
        /**
         * The empty default body makes this the only callback implementations may skip.
         */
        fun onGoodChanged() {}
    }
}
