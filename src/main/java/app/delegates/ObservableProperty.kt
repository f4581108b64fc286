/*
 * Keeps one value per delegate instance and ignores the owner object. Each write passes the old
 * and new values to beforeChange. Only if that returns true is the new value stored and
 * afterChange called, so a veto leaves the old value and skips afterChange.
 */
package app.delegates

import kotlin.reflect.KProperty

/**
 * 表示属性值改变时调用回调函数的委托（前后属性都会传递给回调函数）
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * 提供修改前属性的处理
     * 如果返回 true 则允许属性赋值，否则不允许
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * 提供修改后属性的处理
     */
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}
}
