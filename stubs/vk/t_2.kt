// Stand-in for kotlinx.coroutines.internal checkParallelism (internal there).
package vk

internal object t_2 {
    fun a(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}
