// Stand-in for kotlin.internal.InlineOnly (internal to kotlin-stdlib): marks a function that exists only to be inlined.
package oj

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class f_2
