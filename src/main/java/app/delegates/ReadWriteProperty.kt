package app.delegates

import kotlin.reflect.KProperty

/**
 * 自定义可读写属性委托
 */
public interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {
    /**
     * getValue 委托函数
     */
    public override operator fun getValue(thisRef: T, property: KProperty<*>): V

    /**
     * setValue 委托函数
     */
    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
