/*
 * Checks that the enum set helpers return new sets rather than changing the receiver, keep enum
 * declaration order whatever the insertion order, and drop duplicates.
 */
package datastructures

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class EnumSetTest {
    private enum class Color { RED, GREEN, BLUE }

    @Test
    fun `enum sets add and remove without changing the original`() {
        val reds = enumSetOf(Color.RED)
        val warm = reds + Color.GREEN
        assertEquals(listOf(Color.RED), reds.toList())
        assertEquals(listOf(Color.RED, Color.GREEN), warm.toList())
        assertEquals(listOf(Color.GREEN), (warm - Color.RED).toList())
        // Adding BLUE then GREEN still lists RED, GREEN, BLUE, the declaration order.
        assertEquals(Color.entries, (reds + listOf(Color.BLUE, Color.GREEN)).toList())
        assertTrue((warm - listOf(Color.RED, Color.GREEN)).isEmpty())
        assertTrue(enumSetOf<Color>().isEmpty())
        assertTrue(Color.GREEN in warm)
        assertTrue(warm.containsAny(listOf(Color.BLUE, Color.GREEN)))
        assertFalse(reds.containsAny(listOf(Color.BLUE)))
        // BLUE given twice counts once, so the size is 2.
        assertEquals(2, enumSetOf(listOf(Color.BLUE, Color.BLUE, Color.RED)).size)
    }
}
