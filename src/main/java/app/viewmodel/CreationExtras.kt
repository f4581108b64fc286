package app.viewmodel

/**
 * Structure that holds input values for [ViewModelProvider.Factory.create]. It allows you to pass
 * both mandatory and optional additional parameters in a type-safe manner.
 */
abstract class CreationExtras internal constructor() {
    /**
     * Shared store behind getMap(). Keys are matched by equals and hashCode, so each distinct Key
     * object gets its own slot.
     */
    private val map = mutableMapOf<Key<*>, Any?>()

    /**
     * Key for the elements of [CreationExtras]
     */
    interface Key<T>

    /**
     * Returns the element associated with the given [key].
     */
    @Suppress("UNCHECKED_CAST")
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * Empty [CreationExtras]
     */
    object Empty : CreationExtras() {
        // Always returns null and never reads the map.
        override fun <T> get(key: Key<T>): T? = null
    }

    /**
     * Map of the content of this Extras
     */
    internal fun getMap(): MutableMap<Key<*>, Any?> = map
}
