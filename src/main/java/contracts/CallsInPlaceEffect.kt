package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * Specifies that this function effect contains a higher order function invocation.
 */
@oj.b_2
@ExperimentalContracts
@SinceKotlin("1.3")
interface CallsInPlaceEffect : ContractEffect
