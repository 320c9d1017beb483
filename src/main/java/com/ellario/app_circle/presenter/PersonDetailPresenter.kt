package com.ellario.app_circle.presenter

import androidx.lifecycle.coroutineScope
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import circle.detail.PersonDetailContract
import com.ellario.app_circle.model.PersonDetailModel
import com.telsalix.app_bxy_common.common.BasePresenter
import com.telsalix.app_bxy_common.http.APIManager

class PersonDetailPresenter(var userId: String) : BasePresenter<PersonDetailContract.PersonDetailView>(),
    PersonDetailContract.Presenter {

    override fun requestPersonDetail() {
        // The call runs in the view's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed. The scope is null when no view is attached.
        APIManager.requestWithCoroutine(getView()?.lifecycle?.coroutineScope, {
            ApiServiceFactory.createService().getUserInfoByToken(userId)
        }, { model: PersonDetailModel ->
            getView()?.showPersonDetail(model)
        }, { code: Int, msg: String ->
            toastOnUiThread(msg)
            // The toast still shows if the view has gone, but the showError call is skipped.
            getView()?.showError(code, msg)
            true
        })
    }
}
