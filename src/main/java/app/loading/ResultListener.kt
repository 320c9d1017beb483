/*
 * A callback that gets a typed result and a separate completion notice.
 */
package app.loading

interface ResultListener<T> {
	fun onResult(result: T)
	fun onComplete()
}
