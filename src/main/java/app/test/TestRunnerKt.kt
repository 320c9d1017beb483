@file:JvmName("b_2")

package app.test

import java.util.concurrent.CancellationException

import kotlin.DeprecationLevel

/**
 * Runs [testBody] on [testContext] and fails if any exception other than a cancellation was left unhandled.
 */
@Deprecated(
    "This API has been deprecated to integrate with Structured Concurrency.",
    ReplaceWith("testContext.runBlockingTest(testBody)", "kotlin.coroutines.test"),
    DeprecationLevel.ERROR
)
public fun a(
    testContext: a_2 = a_2(),
    testBody: a_2.() -> Unit
): Unit {
    testContext.testBody()
    // Passes when every element of testContext.I() is a CancellationException, which also holds
    // when it has no elements at all.
    if (!testContext.I().all { it is CancellationException }) {
        throw AssertionError("Coroutine encountered unhandled exceptions:\n" + testContext.I())
    }
}
