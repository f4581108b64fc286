package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * The effect builder.
 */
@oj.b_2
@ExperimentalContracts
@SinceKotlin("1.3")
interface EffectBuilder : ContractEffect {

    /**
     * Specifies the conditional effect that this function holds.
     *
     * @param booleanExpression A boolean expression that defines when this function effect is executed.
     */
    @oj.b_2
    @ExperimentalContracts
    infix fun implies(booleanExpression: Boolean): ConditionalEffect
}
