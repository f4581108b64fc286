package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * The function invocation kind.
 */
@oj.b_2
@ExperimentalContracts
@SinceKotlin("1.3")
enum class InvocationKind {
    /** The function is to be invoked no more than one time. */
    @oj.b_2
    AT_MOST_ONCE,

    /** The function is to be invoked at least one time. */
    @oj.b_2
    AT_LEAST_ONCE,

    /** The function is to be invoked exactly one time. */
    @oj.b_2
    EXACTLY_ONCE,

    /** The number of times the function is invoked is unknown */
    @oj.b_2
    UNKNOWN
}
