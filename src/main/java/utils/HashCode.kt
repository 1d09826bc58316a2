/*
 * Builds a hash code step by step: each plus returns a new value of 31 times the current code plus
 * the argument's hash, and a null argument adds 0.
 */
package utils

import kotlin.reflect.KClass

@JvmInline
value class HashCode(val code: Int) {

    @PublishedApi
    internal inline fun add(obj: Any?): HashCode {
        // For example, HashCode(1) + "a" gives 31 * 1 + 97 = 128.
        return HashCode(31 * code + (obj?.hashCode() ?: 0))
    }

    inline operator fun <reified T> plus(obj: T): HashCode {
        return add(obj)
    }

    inline operator fun plus(clazz: Class<*>?): HashCode {
        // The class name's String hash stays the same across runs, unlike the identity-based hash
        // of Class itself.
        return add(clazz?.name)
    }

    inline operator fun plus(clazz: KClass<*>?): HashCode {
        return add(clazz?.java?.name)
    }


    inline operator fun plus(e: Enum<*>?): HashCode {
        return add(e?.name)
    }


}
