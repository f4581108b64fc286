/*
 * A function object that turns any CharSequence into its String.
 */
package kk

private object CharSequenceToStringA : (CharSequence) -> String {
    override fun invoke(it: CharSequence): String = it.toString()
}
