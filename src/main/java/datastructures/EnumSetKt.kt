@file:JvmName("EnumSetKt")

package datastructures

public inline fun <reified T : Enum<T>> enumSetOf(): EnumSet<T> =
    EnumSet(java.util.EnumSet.noneOf(T::class.java))

public inline fun <reified T : Enum<T>> enumSetOf(vararg elements: T): EnumSet<T> =
    EnumSet(java.util.EnumSet.noneOf(T::class.java).apply { addAll(elements) })

public inline fun <reified T : Enum<T>> enumSetOf(elements: Collection<T>): EnumSet<T> =
    EnumSet(java.util.EnumSet.noneOf(T::class.java).apply { addAll(elements) })
