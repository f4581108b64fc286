/*
 * Holds a non-null value that must be written before it is read; a read before any write throws
 * IllegalStateException naming the property.
 */
package app.delegates

import kotlin.reflect.KProperty

/**
 * 表示属性值不为空的委托（类似于 Delegate.notNull）
 */
class NotNullProperty<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: error("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
