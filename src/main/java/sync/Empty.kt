/*
 * Wrapper holding a locked value, which toString prints as Empty[value].
 */
package sync

public class Empty(@JvmField public val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
