/*
 * Fetches one user's details for a detail screen: requestPersonDetail runs the user-info call
 * through APIManager in the view's lifecycle coroutine scope, then passes the PersonDetailModel to
 * the view, or toasts the message and reports code and message to the view.
 */
package com.ellario.app_circle.presenter

import androidx.lifecycle.coroutineScope
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import circle.detail.PersonDetailContract
import com.ellario.app_circle.model.PersonDetailModel
import com.telsalix.app_bxy_common.common.BasePresenter
import com.telsalix.app_bxy_common.http.APIManager

class PersonDetailPresenter(var userId: String) : BasePresenter<PersonDetailContract.PersonDetailView>(),
    PersonDetailContract.PersonDetailPresenter2 {

    override fun requestPersonDetail() {
        // With no attached view, the scope argument is null and the view callbacks do nothing.
        APIManager.requestWithCoroutine(view?.lifecycle?.coroutineScope, {
            ApiServiceFactory.createService().getUserInfoByToken(userId)
        }, { model: PersonDetailModel ->
            view?.showPersonDetail(model)
        }, { code: Int, msg: String ->
            toastOnUiThread(msg)
            view?.showError(code, msg)
            // This true is the error callback's result, returned to APIManager.
            true
        })
    }
}
