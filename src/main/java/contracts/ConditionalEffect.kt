package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * Specifies the conditional effect that this function holds.
 */
@oj.b_2
@ExperimentalContracts
@SinceKotlin("1.3")
interface ConditionalEffect : ContractEffect
