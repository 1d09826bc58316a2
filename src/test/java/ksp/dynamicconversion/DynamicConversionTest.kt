/*
 * Exercises convert and convertList. They turn a dynamic value into a target type, using either
 * built-in rules chosen by the reified type or a supplied DynamicConverter, and throw
 * DynamicConversionException when no rule fits.
 */
package ksp.dynamicconversion

import java.time.Duration
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DynamicConversionTest {
    @Test
    fun `strings convert to the built-in targets`() {
        assertEquals(42, convert<Int>("42"))
        assertEquals(true, convert<Boolean>("true"))
        // A string ending in M reads as minutes, so "2M" gives two minutes.
        assertEquals(Duration.ofMinutes(2), convert<Duration>("2M"))
        assertEquals(7, convert<Int>(7))
        // Null entries are dropped, and entries already of the target type pass through unchanged.
        assertEquals(listOf(1, 2, 3), convertList<Int>(listOf("1", null, 2, "3")))
        assertEquals("x", listOf<Any>("x").first().uncheckedAs<String>())
    }

    @Test
    fun `a custom converter handles what is not already the target`() {
        val length = DynamicConverter { v -> v.toString().length }
        assertEquals(3, convert("abc", length))
        // 5 is already an Int, so the converter is skipped and 5 comes back, not its string length
        // 1.
        assertEquals(5, convert(5, length))
        assertEquals(listOf(2, 9), convertList(listOf("ab", null, 9), length))
    }

    @Test
    fun `what cannot convert throws`() {
        // Long has no built-in rule here, even for a numeric string.
        assertFailsWith<DynamicConversionException> { convert<Long>("42") }
        assertFailsWith<DynamicConversionException> { convert<Int>(4.2) }
        assertFailsWith<DynamicConversionException> { convertList<Int>(listOf(4.2)) }
        // A comma-separated string is not split; a list is required, with or without a converter.
        assertFailsWith<DynamicConversionException> { convertList<Int>("1,2") }
        assertFailsWith<DynamicConversionException> { convertList("1,2", DynamicConverter { 0 }) }
    }
}
