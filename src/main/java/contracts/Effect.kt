@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contracts

import kotlin.SinceKotlin
import kotlin.internal.ContractsDsl

/**
 * The model that represents a postcondition of a certain function.
 */
@SinceKotlin("1.3")
@ExperimentalContract
@ContractsDsl
public interface Effect
