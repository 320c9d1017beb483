/*
 * A lifecycle owner that can show or hide loading; both calls do nothing by default.
 */
package app.loading

import androidx.lifecycle.LifecycleOwner

interface LoadingView : LifecycleOwner {
	fun showLoading(msg: String) {
	}

	fun hideLoading() {

	}
}
