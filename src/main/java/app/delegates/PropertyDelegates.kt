/*
 * Factory functions for the delegates in this package. notNull returns a new NotNullProperty.
 * observable and vetoable each wrap their callback in an anonymous ObservableProperty subclass.
 * Every call builds a fresh instance, so two properties never share a stored value.
 */
package app.delegates

import kotlin.reflect.KProperty

/**
 * 委托属性的一些常见用法
 */
object PropertyDelegates {
    /**
     * 表示属性值不为空的委托（类似于 Delegate.notNull）
     */
    fun <T : Any> notNull(): ReadWriteProperty<Any?, T> = NotNullProperty()

    /**
     * 表示属性值改变时调用回调函数的委托（前后属性都会传递给回调函数）
     */
    fun <T> observable(
        initialValue: T,
        onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit
    ): ReadWriteProperty<Any?, T> = object : ObservableProperty<T>(initialValue) {
        // Runs only after the new value has been stored, so this callback cannot block the write;
        // use vetoable for that.
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) =
            onChange(property, oldValue, newValue)
    }

    /**
     * 表示属性值改变前调用回调函数的委托（前后属性都会传递给回调函数）
     * 如果 [onChange] 返回 true 则允许属性赋值，否则不允许
     */
    fun <T> vetoable(
        initialValue: T,
        onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Boolean
    ): ReadWriteProperty<Any?, T> = object : ObservableProperty<T>(initialValue) {
        override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean =
            onChange(property, oldValue, newValue)
    }
}
