/*
 * Adapts a coroutine Job to RxJava's Cancellable, so an Rx cancel cancels the job.
 */
package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.functions.Cancellable
import kotlinx.coroutines.Job

internal class a_2(
    private val job: Job
) : Cancellable {

    override fun cancel() {
        job.cancel()
    }
}
