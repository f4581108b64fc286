/*
 * A function object that returns the String form of a CharSequence.
 */
package kk

private object CharSequenceToStringB : (CharSequence) -> String {
    override fun invoke(it: CharSequence): String = it.toString()
}
