// Stand-in for kotlinx.coroutines' internal debug strings (classSimpleName, hexAddress).
package ok

internal object z0_2 {
    fun a(obj: Any): String = obj::class.java.simpleName

    fun b(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
