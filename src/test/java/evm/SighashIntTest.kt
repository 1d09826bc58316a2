/*
 * Checks SighashInt: invoking it returns the number, and both toString and JSON show it as
 * unprefixed hex. A value of 2^32, one bit too wide, gives null from getOrNull and throws
 * IllegalStateException on invoke.
 */
package evm

import java.math.BigInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlinx.serialization.json.Json

class SighashIntTest {
    @Test
    fun `a sighash is a 32-bit number written as hex`() {
        val transfer = SighashInt(BigInteger("a9059cbb", 16))
        assertEquals(BigInteger("a9059cbb", 16), transfer())
        assertEquals("SigHash(a9059cbb)", transfer.toString())

        val json = Json.encodeToString(SighashInt.serializer(), transfer)
        // n is quoted hex text, not a JSON number.
        assertEquals("""{"n":"a9059cbb"}""", json)
        assertEquals(transfer, Json.decodeFromString(SighashInt.serializer(), json))

        val tooWide = SighashInt(BigInteger.TWO.pow(32))
        assertNull(tooWide.getOrNull())
        assertFailsWith<IllegalStateException> { tooWide() }
    }
}
