/*
 * Holds a LoadingView while its result is pending and ties the presenter to that view's lifecycle.
 * onResult stores the view and registers the presenter as an observer. onComplete, called directly
 * or by ON_DESTROY, unregisters it.
 */
package com.telsalix.app_bxy_common.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.loading.LoadingView
import app.loading.ResultListener
import com.telsalix.app_bxy_common.http.APIModel
import retrofit2.Call

open class BasePresenter<T : LoadingView> : ResultListener<T>, LifecycleObserver {

    var view: T? = null

    override fun onResult(view: T) {
        this.view = view
        // Registering as an observer lets ON_DESTROY run onComplete without the caller doing it.
        // This requires a non-null view.
        this.view!!.lifecycle.addObserver(this)
    }

    override fun onComplete() {
        view?.apply {
            lifecycle.removeObserver(this@BasePresenter)
            view = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        onComplete()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {

    }

    /**
     * Returns the same call it receives.
     */
    fun <T> wrapApiCall(call: Call<APIModel<T>>): Call<APIModel<T>> {
        return call
    }

}
