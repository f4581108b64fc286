package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * Specifies a contract for this function.
 *
 * @param builder The contract specification for this function.
 */
@oj.b_2
@ExperimentalContracts
@oj.f_2
@SinceKotlin("1.3")
inline fun contract(builder: ContractBuilder.() -> Unit) { }
