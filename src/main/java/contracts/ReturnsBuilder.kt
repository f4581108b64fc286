package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * The effect of a function returning normally.
 */
@oj.b_2
@ExperimentalContracts
@SinceKotlin("1.3")
interface ReturnsBuilder : EffectBuilder
