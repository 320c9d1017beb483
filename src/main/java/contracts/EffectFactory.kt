@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contracts

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

/**
 * A factory that produces function postcondition according to its result.
 */
@SinceKotlin("1.3")
@ExperimentalContract
@ContractsDsl
public interface EffectFactory : Effect {
    /**
     * Produces a conditional effect depending on [value].
     */
    @ContractsDsl @ExperimentalContract public infix fun returnsIf(value: Boolean): ConditionalEffect
}
