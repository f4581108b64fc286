// Stand-in for kotlin.internal.ContractsDsl (internal to kotlin-stdlib): marks the contract DSL of the contracts package.
package oj

@Retention(AnnotationRetention.BINARY)
annotation class b_2
