/*
 * Wraps a java.util.EnumSet in an inline value class that exposes it as a read-only Collection.
 * The plus and minus operators clone the backing set before changing it, so the receiver keeps its
 * contents. The enumSetOf factories build the backing set from the reified enum class.
 */
package datastructures

@JvmInline
value class EnumSet<T : Enum<T>> @PublishedApi internal constructor(
    val set: java.util.EnumSet<T>
) : Iterable<T>, Collection<T> {

    override fun iterator(): Iterator<T> = set.iterator()

    override fun isEmpty(): Boolean = set.isEmpty()
    fun isNotEmpty(): Boolean = !isEmpty()
    override val size: Int get() = set.size

    override fun contains(element: T): Boolean = set.contains(element)
    override fun containsAll(elements: Collection<T>): Boolean = set.containsAll(elements)
    /**
     * Returns false when elements is empty, and stops at the first match.
     */
    fun containsAny(elements: Iterable<T>): Boolean = elements.any { contains(it) }

    operator fun plus(element: T): EnumSet<T> = EnumSet(set.clone().apply { add(element) })
    operator fun plus(elements: Iterable<T>): EnumSet<T> = EnumSet(set.clone().apply { addAll(elements) })
    operator fun minus(element: T): EnumSet<T> = EnumSet(set.clone().apply { remove(element) })
    operator fun minus(elements: Iterable<T>): EnumSet<T> = EnumSet(set.clone().apply { removeAll(elements) })
}

/**
 * Reified T supplies the class that noneOf needs, so even an empty set is tied to its enum type.
 */
public inline fun <reified T : Enum<T>> enumSetOf(): EnumSet<T> =
    EnumSet(java.util.EnumSet.noneOf(T::class.java))

public inline fun <reified T : Enum<T>> enumSetOf(vararg elements: T): EnumSet<T> =
    EnumSet(java.util.EnumSet.noneOf(T::class.java).apply { addAll(elements) })

public inline fun <reified T : Enum<T>> enumSetOf(elements: Collection<T>): EnumSet<T> =
    EnumSet(java.util.EnumSet.noneOf(T::class.java).apply { addAll(elements) })
