/*
 * Pairs a presenter interface that accepts detail, comment, report, delete, good and share
 * requests with a view interface that receives their outcomes. Only detail, comment and delete
 * have result callbacks here.
 */
package app.contract

import app.loading.LoadingView
import app.loading.ResultListener
import com.ellario.app_council.model.CelebrityModel
import com.ellario.app_council.model.CommentModel2

class CelebrityContract {
    /**
     * Extends ResultListener typed to CelebrityView, so an implementation is bound to this view
     * type.
     */
    interface CelebrityPresenter: ResultListener<CelebrityView> {
        fun requestDetail(id: String, contentId: String?)

        fun requestCommend(dtId: String, content: String, plId: String?)

        fun requestReport(id: String, reason: String)

        fun requestDelete(item: CelebrityModel)

        fun requestGood(item: CelebrityModel)

        fun requestShare(id: String, type: Int)
    }

    interface CelebrityView : LoadingView {
        fun requestDetailSuccess(response: CelebrityModel)

        fun requestDetailFailure(msg: String)

        fun requestCommendSuccess(response: CommentModel2)

        fun requestCommendFailure(msg: String)

        fun requestDeleteSuccess(response: CelebrityModel)
    }
}
