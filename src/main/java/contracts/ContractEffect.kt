package contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * Contract effect represents a logical consequence of the function execution, for example, function invocation,
 * conditional conjunction, etc.
 */
@oj.b_2
@ExperimentalContracts
@SinceKotlin("1.3")
interface ContractEffect
