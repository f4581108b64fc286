package app.viewmodel

/**
 * Mutable implementation of the [CreationExtras] class
 *
 * If you have strong typed values you can represent them as [CreationExtras] by creating
 * individual [CreationExtras.Key] instances and using them to set values
 * into the [CreationExtras] instance.
 *
 * Example usage:
 * ```
 *     val firstKey = object : CreationExtras.Key<String> {}
 *     val secondKey = object : CreationExtras.Key<Int> {}
 *     val extras = MutableCreationExtras().apply {
 *          this[firstKey] = "foo"
 *          this[secondKey] = 1
 *     }
 * ```
 *
 * @param initialExtras the optional set of initial [CreationExtras] to copy into
 * this instance
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {
    init {
        // The entries of initialExtras are copied once at construction. Later sets or removals in
        // either map do not show in the other.
        getMap() += initialExtras.getMap()
    }

    /**
     * This cast is unchecked. set ties each value's type to its key's T, so it holds for values
     * stored through set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = getMap()[key] as T?

    /**
     * Associate the given [key] with [t] into the [CreationExtras]
     */
    operator fun <T> set(key: Key<T>, t: T) {
        // A null value is stored like any other, and get then returns null, the same as for an
        // absent key.
        getMap()[key] = t
    }
}
