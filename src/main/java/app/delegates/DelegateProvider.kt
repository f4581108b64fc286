package app.delegates

import kotlin.reflect.KProperty

/**
 * 在创建属性委托时提供委托实例
 */
@SinceKotlin("1.4")
public interface DelegateProvider<in T, out D> {
    /**
     * 在创建委托时调用
     */
    public operator fun provideDelegate(
        thisRef: T,
        property: KProperty<*>
    ): D
}
