/*
 * Runs a builder block on a HashCode seeded with initial and returns the block's resulting code.
 */
package utils

inline fun hash(
    initial: Int = 0,
    action: HashCode.()->HashCode
): Int = HashCode(initial).action().code


inline fun hashObject(obj: Any): Int {
    return hash {
        this.plus(obj::class.java.name)
    }
}
