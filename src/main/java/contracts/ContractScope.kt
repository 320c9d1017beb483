@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalContracts::class)

package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.internal.ContractsDsl

/**
 * A scope builder for the contract of a function.
 */
@SinceKotlin("1.3")
@ExperimentalContract
@ContractsDsl
public interface ContractScope {
    /**
     * Function returns normally.
     */
    @ContractsDsl public fun returns(): ReturnsNullEffect

    /**
     * Function returns normally with the given [value].
     */
    @ContractsDsl public fun returnsValue(value: Any?): ReturnsNullEffect

    /**
     * Function returns normally and result is not null.
     */
    @ContractsDsl public fun returnsNotNull(): ReturnsNotNullEffect

    /**
     * Function calls callable block passed as an argument with the specified [kind] of invocation.
     */
    @ContractsDsl public fun <R> callsInPlace(block: () -> R, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlaceEffect
}
