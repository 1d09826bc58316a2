/*
 * Tests the EVM word operations on values built from small longs, with minus(v) giving the
 * two's-complement word for -v. Unsigned operations wrap modulo 2^256, and signed ones read words
 * above MAX_EVM_INT256 as negative. div, sdiv, mod, smod, addMod and mulMod return 0 for a zero
 * divisor. Shifts by 256 or more give 0, or all ones for a negative word under sar.
 */
package evm

import java.math.BigInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class EVMOpsTest {
    private fun w(v: Long) = BigInteger.valueOf(v)

    /** The word that reads as -v in the signed operations. */
    private fun minus(v: Long) = EVM_MOD_GROUP256 - w(v)

    @Test
    fun `word arithmetic wraps modulo 2^256 and compares unsigned and signed`() {
        // MAX + 1 wraps to 0, and 0 - 1 wraps to MAX; 2^255 * 2 and 2^256 are both 2^256, which
        // reduces to 0.
        assertEquals(w(0), EVMOps.add(MAX_EVM_UINT256, w(1)))
        assertEquals(MAX_EVM_UINT256, EVMOps.sub(w(0), w(1)))
        assertEquals(w(0), EVMOps.mul(BigInteger.TWO.pow(255), w(2)))
        assertEquals(w(3), EVMOps.div(w(7), w(2)))
        assertEquals(w(1), EVMOps.mod(w(7), w(3)))
        assertEquals(w(0), EVMOps.exp(w(2), w(256)))
        assertEquals(w(2), EVMOps.addMod(w(5), w(6), w(3)))
        assertEquals(w(0), EVMOps.mulMod(w(5), w(6), w(3)))
        assertEquals(w(1), EVMOps.isZero(w(0)))
        // Flipping all 256 bits of 5 gives 2^256 - 1 - 5 = 2^256 - 6, the word for -6.
        assertEquals(minus(6), EVMOps.not(w(5)))
        assertEquals(w(0b1010 xor 0b0110), EVMOps.xor(w(0b1010), w(0b0110)))
        // minus(1) is MAX when read unsigned, so 1 < it; read signed it is -1, so slt gives 0 and
        // sgt gives 1.
        assertEquals(w(1), EVMOps.lt(w(1), minus(1)))
        assertEquals(w(0), EVMOps.slt(w(1), minus(1)))
        assertEquals(w(1), EVMOps.sgt(w(1), minus(1)))
        assertEquals(w(1), EVMOps.sle(minus(2), minus(2)))
        assertEquals(w(1), EVMOps.sge(MAX_EVM_INT256, w(0)))
    }

    @Test
    fun `division and modulus by zero give zero`() {
        assertEquals(w(0), EVMOps.div(w(7), w(0)))
        assertEquals(w(0), EVMOps.sdiv(minus(7), w(0)))
        assertEquals(w(0), EVMOps.mod(w(7), w(0)))
        assertEquals(w(0), EVMOps.smod(minus(7), w(0)))
        assertEquals(w(0), EVMOps.addMod(w(5), w(6), w(0)))
        assertEquals(w(0), EVMOps.mulMod(w(5), w(6), w(0)))
    }

    @Test
    fun `sar reads the largest positive word as positive`() {
        // 2^255 - 1 shifted right by 1 gives 2^254 - 1. A positive word shifted by 300 becomes 0,
        // while -8 fills with ones and becomes MAX, the word for -1.
        assertEquals(BigInteger.TWO.pow(254) - w(1), EVMOps.sar(MAX_EVM_INT256, w(1)))
        assertEquals(w(0), EVMOps.sar(MAX_EVM_INT256, w(300)))
        assertEquals(minus(4), EVMOps.sar(minus(8), w(1)))
        assertEquals(MAX_EVM_UINT256, EVMOps.sar(minus(8), w(300)))
    }

    @Test
    fun `sdiv rounds toward zero and gives a word`() {
        // 1 / -2 = -0.5 truncates to 0, and -7 / 2 = -3.5 truncates to -3, not -4.
        assertEquals(w(0), EVMOps.sdiv(w(1), minus(2)))
        assertEquals(minus(3), EVMOps.sdiv(minus(7), w(2)))
        assertEquals(w(3), EVMOps.sdiv(minus(7), minus(2)))
    }

    @Test
    fun `smod takes the sign of the dividend`() {
        // -7 = -2*3 - 1 leaves -1; 7 mod -3 leaves 1, because the divisor's sign does not matter.
        assertEquals(minus(1), EVMOps.smod(minus(7), w(3)))
        assertEquals(w(1), EVMOps.smod(w(7), minus(3)))
        assertEquals(minus(1), EVMOps.smod(minus(7), minus(3)))
        assertEquals(w(0), EVMOps.smod(minus(6), w(3)))
    }

    @Test
    fun `signExtend copies the sign bit of the low bytes upward`() {
        // Byte index 0 puts the sign bit at bit 7: 0x80 has it set, so the bits above fill with
        // ones (-128); 0x17f has it clear, so bit 8 is dropped, leaving 0x7f.
        assertEquals(minus(0x80), EVMOps.signExtend(w(0), w(0x80)))
        assertEquals(w(0x7f), EVMOps.signExtend(w(0), w(0x17f)))
        assertEquals(minus(1), EVMOps.signExtend(w(1), w(0xffff)))
        // A byte index of 32, the word size, throws IllegalStateException.
        assertFailsWith<IllegalStateException> { EVMOps.signExtend(EVM_WORD_SIZE, w(1)) }
    }

    @Test
    fun `shifts drop bits past the word and shifts of 256 or more give zero`() {
        // 3 << 255 keeps only bit 255, since bit 256 falls off the word; MAX >> 255 leaves the top
        // bit as 1.
        assertEquals(BigInteger.TWO.pow(255), EVMOps.shl(w(3), w(255)))
        assertEquals(w(0), EVMOps.shl(w(1), w(256)))
        assertEquals(w(1), EVMOps.shr(MAX_EVM_UINT256, w(255)))
        assertEquals(w(0), EVMOps.shr(MAX_EVM_UINT256, w(256)))
    }

    @Test
    fun `bit helpers`() {
        // lowOnes(3) is 0b111 = 7, highOnes(3) puts those three ones at bits 253 to 255, and
        // onesRange(2, 5) sets bits 2 to 4, giving 28.
        assertEquals(w(7), 3.lowOnes())
        assertEquals(w(7).shiftLeft(253), 3.highOnes())
        assertEquals(w(0b11100), onesRange(2, 5))
        // MAX (-1) and 2^255 (the most negative word) share a sign; 2^255 - 1 and 2^255 do not.
        assertTrue(signedIntsWithSameSign(minus(1), MAX_EVM_INT256 + w(1)))
        assertFalse(signedIntsWithSameSign(MAX_EVM_INT256, MAX_EVM_INT256 + w(1)))
    }
}
