// Stand-in for kotlinx.coroutines.CancelHandler (internal there): what runs when a cancellable wait is cancelled.
package ok

internal abstract class o_2 {
    abstract fun a(cause: Throwable?)
}
