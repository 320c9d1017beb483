@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contracts

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

/**
 * The result of declaring a normal termination of a function with not-null result.
 */
@SinceKotlin("1.3")
@ExperimentalContract
@ContractsDsl
public interface ReturnsNotNullEffect : EffectFactory
