@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contracts

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl
import kotlin.internal.InlineOnly

/**
 * Declares the contract of a function through [builder]; the body does nothing at runtime.
 *
 * @param builder the declaration of a contract in a form of [ContractScope].
 */
@SinceKotlin("1.3")
@ExperimentalContract
@ContractsDsl
@InlineOnly
public inline fun contract(builder: ContractScope.() -> Unit) {
}
