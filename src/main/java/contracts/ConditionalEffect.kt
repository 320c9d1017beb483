@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contracts

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

/**
 * The postcondition of a certain function that holds under a certain condition.
 */
@SinceKotlin("1.3")
@ExperimentalContract
@ContractsDsl
public interface ConditionalEffect : Effect {
}
