/*
 * Tests several helpers: a concurrent per-key counter, and a serializer that stores a
 * Java-serialized value in JSON as a Base64 string. It also covers order-sensitive hash combining,
 * and Killer, which gathers a process with its descendants and destroys them all.
 */
package utils

import java.util.concurrent.TimeUnit
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class UtilsTest {
    @Serializable
    data class Holder(@Serializable(with = EitherBlob::class) val blob: Either<String, Int>)

    /**
     * Subclassing with the concrete type gives the annotation on Holder an object to point to.
     */
    object EitherBlob : JavaBlobSerializer<Either<String, Int>>()

    @Test
    fun `counters count per key`() {
        val counts = ConcurrentCounterMap<String>()
        assertFalse(counts.isNotEmpty)
        counts.plusOne("a")
        assertEquals(2, counts.plusOne("a"))
        /**
         * A key that was never incremented reads as 0 rather than null.
         */
        assertEquals(0, counts["b"])
        assertEquals(listOf("a=2"), counts.mapNonZero { k, n -> "$k=$n" })
    }

    @Test
    fun `a java serializable value goes into JSON as Base64 and back`() {
        val left: Either<String, Int> = Either.Left("x")
        assertEquals("x", left.leftOrNull())
        assertNull(left.rightOrNull())
        val holder = Holder(Either.Right(3))
        val json = Json.encodeToString(Holder.serializer(), holder)
        // The prefix shows the field holds a Base64 string rather than a nested JSON object.
        assertTrue(json.startsWith("""{"blob":"rO0"""))
        assertEquals(3, Json.decodeFromString(Holder.serializer(), json).blob.rightOrNull())
    }

    @Test
    fun `hashes combine in order`() {
        // Starting from 7, each + computes acc*31 + hashCode, so "a" (97) and then 2 give
        // 31*(31*7+97)+2.
        assertEquals(31 * (31 * 7 + "a".hashCode()) + 2, hash(7) { this + "a" + 2 })
        assertNotEquals(hash { this + 1 + 2 }, hash { this + 2 + 1 })
        // hashObject follows the class, not the value: two Ints match, while an Int and a String
        // differ.
        assertEquals(hashObject(1), hashObject(2))
        assertNotEquals(hashObject(1), hashObject("1"))
    }

    @Test
    fun `the killer ends a process and all its descendants`() {
        // The root sh starts an inner sh, which starts a sleep, and the root also starts its own
        // sleep, giving three descendants plus the root.
        val root = ProcessBuilder("sh", "-c", "sh -c 'sleep 60 & wait' & sleep 60 & wait").start()
        val handle = root.toHandle()
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        // Children start asynchronously, so this polls for up to 10 seconds until all three exist
        // before Killer looks at the tree.
        while (handle.descendants().count() < 3 && System.nanoTime() < deadline) Thread.sleep(20)

        val killer = Killer(handle)
        assertEquals(4, killer.allChilds.size)
        killer.destroyChilds()
        // Waiting on each exit keeps the liveness check from racing the kill.
        killer.allChilds.forEach { it.onExit().get(10, TimeUnit.SECONDS) }
        assertTrue(killer.allChilds.none { it.isAlive })
    }
}
