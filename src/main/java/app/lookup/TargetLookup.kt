/*
 * Passes a target unchanged to the receiver's resolve and returns its nullable result.
 */
package app.lookup

fun LookupSource.resolveTarget(target: LookupTarget): LookupSource.Result? = this.resolve(target)
