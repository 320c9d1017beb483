@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contracts

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

/**
 * The result of declaring a normal termination of a function.
 */
@SinceKotlin("1.3")
@ExperimentalContract
@ContractsDsl
public interface ReturnsNullEffect : EffectFactory
