package app.delegates

import kotlin.reflect.KProperty

/**
 * 自定义只读属性委托
 */
public interface ReadOnlyProperty<in T, out V> {
    /**
     * getValue 委托函数
     */
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
