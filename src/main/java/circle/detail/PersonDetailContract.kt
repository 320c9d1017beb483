/*
 * Pairs a presenter that requests a person's detail with a view that shows the loaded
 * PersonDetailModel or an error code and message.
 */
package circle.detail

import app.loading.LoadingView
import app.loading.ResultListener
import com.ellario.app_circle.model.PersonDetailModel

object PersonDetailContract {
    interface PersonDetailPresenter2 : ResultListener<PersonDetailContract.PersonDetailView> {
        fun requestPersonDetail()
    }

    interface PersonDetailView : LoadingView {
        fun showError(code: Int, msg: String)
        fun showPersonDetail(bean: PersonDetailModel)
    }
}
