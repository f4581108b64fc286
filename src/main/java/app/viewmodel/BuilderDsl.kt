/*
 * Marks DSL builder types so nested lambdas cannot implicitly call an outer builder's members.
 */
package app.viewmodel

@DslMarker
annotation class BuilderDsl
