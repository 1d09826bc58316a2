/*
 * Holds exactly one of two cases, a Left or a Right, and can be serialized; each accessor returns
 * the held value, or null when the other case is present.
 */
package utils

import java.io.Serializable

sealed class Either<out T, out R : Any> : Serializable {
    data class Left<out T>(val d: T) : Either<T, Nothing>()
    data class Right<out R : Any>(val d: R) : Either<Nothing, R>()

    fun leftOrNull(): T? {
        if (this is Left<T>) {
            return this.d
        }
        return null
    }

    fun rightOrNull(): R? {
        if (this is Right<R>) {
            return this.d
        }
        return null
    }

}
