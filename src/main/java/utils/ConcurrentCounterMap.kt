/*
 * Keeps a thread-safe counter for each key: a key gets its AtomicInteger on its first increment,
 * and a key that was never counted reads as 0.
 */
package utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class ConcurrentCounterMap<K> {

    private val backing = ConcurrentHashMap<K, AtomicInteger>()


    operator fun get(key: K): Int {
        return backing[key]?.get() ?: 0
    }

    fun plusOne(key: K): Int {
        // computeIfAbsent creates the counter atomically, so concurrent first calls share one
        // counter; two threads on a new key get 1 and 2.
        return backing.computeIfAbsent(key) { _ -> AtomicInteger(0) }.incrementAndGet()
    }


    val isNotEmpty: Boolean
        get() {
            return backing.isNotEmpty()
        }

    fun <T> mapNonZero(f: (K, Int) -> T): List<T> {
        return backing.map { (k, v) -> f(k, v.get()) }
    }
}
