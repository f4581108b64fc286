/*
 * A function object converting a CharSequence to a String by toString.
 */
package kk

private object CharSequenceToStringC : (CharSequence) -> String {
    override fun invoke(it: CharSequence): String = it.toString()
}
