package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * The contract builder.
 */
@ExperimentalContracts
@oj.b_2
@SinceKotlin("1.3")
interface ContractBuilder {

    /**
     * Specifies that the function effect returns normally.
     */
    @oj.b_2
    fun returns(): ReturnsBuilder

    /**
     * Specifies that the function effect returns normally with [value].
     *
     * @param value A value that defines when this function effect is executed.
     */
    @oj.b_2
    fun returns(value: Any?): ReturnsBuilder

    /**
     * Specifies that the function effect returns some non-null value.
     */
    @oj.b_2
    fun returnsNotNull(): ReturnsNotNullBuilder

    /**
     * Specifies that the function effect contains a higher order function invocation.
     *
     * @param lambda A function that must be executed as part of this effect.
     * @param kind The function invocation kind.
     */
    @oj.b_2
    fun <R> callsInPlace(lambda: Function<R>, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlaceEffect
}
