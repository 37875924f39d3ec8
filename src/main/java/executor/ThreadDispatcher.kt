/*
 * Runs each task on a single-thread executor chosen by an integer key. The executor is created on
 * first use and kept in the map afterwards. Tasks posted under the same key run one at a time in
 * submission order. Different keys run on different threads.
 */
package executor

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadDispatcher {
    private val pools = ConcurrentHashMap<Int, ExecutorService>()

    @JvmStatic
    fun post(pool: Int, task: Runnable) {
        pools.getOrPut(pool) { Executors.newSingleThreadExecutor() }.execute(task)
    }
}
