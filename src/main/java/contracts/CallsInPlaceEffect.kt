@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contracts

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

/**
 * The postcondition of a certain function that's related to invocation of a lambda parameter.
 */
@SinceKotlin("1.3")
@ExperimentalContract
@ContractsDsl
public interface CallsInPlaceEffect : Effect {
}
