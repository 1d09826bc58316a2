/*
 * Implements EVM-style arithmetic, comparison and bitwise operations on non-negative BigIntegers
 * that stand for 256-bit words, reducing by EVM_MOD_GROUP256 wherever a result could overflow.
 * Signed operations treat values above MAX_EVM_INT256 as negative two's-complement words and
 * convert them through the private posSign, abs and neg helpers. A zero divisor or modulus gives
 * zero instead of throwing. Comparisons return ONE or ZERO. The top-level Int extensions build bit
 * masks that sar uses. No state is shared, so calls can come in any order.
 */
package evm

import java.math.BigInteger
import java.math.BigInteger.ONE
import java.math.BigInteger.ZERO

object EVMOps {
    fun add(a: BigInteger, b: BigInteger): BigInteger
    {
        return a.add(b).mod(EVM_MOD_GROUP256)
    }

    fun sub(a: BigInteger, b: BigInteger): BigInteger {
        // BigInteger.mod never returns a negative value, so a negative difference wraps: 0 minus 1
        // becomes EVM_MOD_GROUP256 minus 1.
        return a.subtract(b).mod(EVM_MOD_GROUP256)
    }

    fun mul(a: BigInteger, b: BigInteger): BigInteger {
        return a.multiply(b).mod(EVM_MOD_GROUP256)
    }

    /**
     * BigInteger.divide would throw ArithmeticException on a zero divisor, so that case returns
     * zero first. The quotient never exceeds a, so it needs no reduction.
     */
    fun div(a: BigInteger, b: BigInteger): BigInteger {
        return if (b == BigInteger.ZERO) {
            BigInteger.ZERO
        }
        else
        {
            a.divide(b)
        }
    }

    fun sdiv(a: BigInteger, b: BigInteger): BigInteger {
        return if (a == BigInteger.ZERO || b == BigInteger.ZERO) {
            BigInteger.ZERO
        } else if (posSign(a) == posSign(b)) {
            // Dividing the magnitudes truncates toward zero. The result is negated only when the
            // signs differ.
            abs(a).divide(abs(b))
        } else {
            neg(abs(a).divide(abs(b)))
        }
    }

    fun mod(a: BigInteger, m: BigInteger): BigInteger {
        // A zero modulus yields zero, as in div.
        return if (m == BigInteger.ZERO) BigInteger.ZERO else a
            .mod(m)
            .mod(EVM_MOD_GROUP256)
    }

    fun smod(a: BigInteger, m: BigInteger): BigInteger {
        val res = if (m == BigInteger.ZERO) BigInteger.ZERO else abs(a).mod(abs(m))

        // The result takes the sign of a alone. The sign of m never affects it.
        return if (a > MAX_EVM_INT256) {
            neg(res)
        }
        else
        {
            res
        }
    }

    fun exp(a: BigInteger, b:BigInteger): BigInteger {
        // modPow reduces as it goes, so a large exponent never builds a huge intermediate number.
        return a.modPow(b, EVM_MOD_GROUP256)
    }

    // Sign-extends b from an integer of (a + 1) bytes to a full word.
    fun signExtend(a: BigInteger, b: BigInteger): BigInteger {
        check(a in BigInteger.ZERO..<EVM_WORD_SIZE) {
            "Expected a to be a byte offset at least 0 and less than $EVM_WORD_SIZE, but got a=$a"
        }

        // This is the width of the narrow integer, for example a=0 gives 8 bits with the sign bit
        // at bit 7.
        val bitLengthOfB = a
            .add(BigInteger.ONE)
            .multiply(BigInteger.valueOf(8))

        val bSignBitValue = b
            .and(ZERO.setBit(bitLengthOfB.subtract(ONE).intValueExact())) != ZERO

        // This mask holds the low bitLengthOfB ones, for example 0xFF when a=0.
        val bOnesMask = ZERO.setBit(bitLengthOfB.intValueExact())
            .subtract(ONE)

        return if (!bSignBitValue) {
            b
                .and(bOnesMask.or(EVM_MOD_GROUP256))
        }
        else {
            check(bSignBitValue)
            // For a negative narrow value, every bit of MAX_EVM_UINT256 above the mask is set. For
            // example, a=0 and b=0x80 fills all bits above bit 7.
            b
                .or(MAX_EVM_UINT256.subtract(bOnesMask))
        }
    }

    fun addMod(a: BigInteger, b: BigInteger, m: BigInteger): BigInteger {
        // The full-precision sum is reduced by m only, not by the word modulus.
        return if (m == BigInteger.ZERO) BigInteger.ZERO else a.add(b).mod(m)
    }

    fun mulMod(a: BigInteger, b: BigInteger, m: BigInteger): BigInteger {
        return if (m == BigInteger.ZERO) BigInteger.ZERO else a.multiply(b).mod(m)
    }

    fun isZero(a: BigInteger): BigInteger {
        return if(a == BigInteger.ZERO) BigInteger.ONE else BigInteger.ZERO
    }

    /**
     * Clears the bits of a from MAX_EVM_UINT256, which complements a within the word.
     */
    fun not(a: BigInteger): BigInteger { return MAX_EVM_UINT256.andNot(a) }
    fun and(a: BigInteger, b: BigInteger): BigInteger { return a.and(b) }
    fun or(a: BigInteger, b: BigInteger): BigInteger { return a.or(b) }
    fun xor(a: BigInteger, b: BigInteger): BigInteger { return a.xor(b) }
    fun shl(a: BigInteger, b: BigInteger): BigInteger {
        // A shift of 256 or more clears every bit. A smaller b always fits intValueExact.
        return if (b >= BigInteger.valueOf(256)) BigInteger.ZERO else a.shiftLeft(b.intValueExact()).mod(EVM_MOD_GROUP256)
    }
    fun shr(a: BigInteger, b: BigInteger): BigInteger {
        // For a non-negative a, dividing by 2^b is a logical right shift.
        return if (b >= BigInteger.valueOf(256)) BigInteger.ZERO else a.divide(BigInteger.TWO.pow(b.intValueExact()))
    }

    // Arithmetic shift right: negative values are filled with ones from the top.
    fun sar(a: BigInteger, b: BigInteger): BigInteger {
        return if(b >= BigInteger.valueOf(256)) {
            // A shift of 256 or more leaves only the sign: all zeros, or MAX_EVM_UINT256.
            if(a <= MAX_EVM_INT256) BigInteger.ZERO else MAX_EVM_UINT256
        } else {
            val b = b.toInt()

            if(a <= MAX_EVM_INT256) {
                a.shiftRight(b)
            } else {
                // shiftRight leaves the top b bits clear, and adding highOnes(b) fills them with
                // ones. For example, b=4 sets the top four bits.
                a.shiftRight(b)
                    .add(b.highOnes())
            }
        }
    }

    fun eq(a: BigInteger, b: BigInteger): BigInteger {
        return if (a == b) BigInteger.ONE else BigInteger.ZERO
    }

    fun lt(a: BigInteger, b: BigInteger): BigInteger {
        return if (a < b) BigInteger.ONE else BigInteger.ZERO
    }

    fun gt(a: BigInteger, b: BigInteger): BigInteger { return lt(b, a) }

    fun le(a: BigInteger, b: BigInteger): BigInteger { return if (a == b) ONE else lt(a, b) }

    fun ge(a: BigInteger, b: BigInteger): BigInteger { return le(b, a) }

    fun slt(a: BigInteger, b: BigInteger): BigInteger {
        // Words with the same sign compare as unsigned values. Otherwise a is less only when a is
        // negative and b is not.
        return if (signedIntsWithSameSign(a, b)) {
            if (a < b) BigInteger.ONE else BigInteger.ZERO
        } else if (a > MAX_EVM_INT256 && b <= MAX_EVM_INT256) {
            BigInteger.ONE
        } else {
            BigInteger.ZERO
        }
    }

    fun sgt(a: BigInteger, b: BigInteger): BigInteger { return slt(b, a) }

    fun sle(a: BigInteger, b: BigInteger): BigInteger { return if (a == b) ONE else slt(a, b) }

    fun sge(a: BigInteger, b: BigInteger): BigInteger { return sle(b, a) }

    private fun posSign (value: BigInteger) = ZERO <= value && value <= MAX_EVM_INT256

    /**
     * Two's-complement negation. For example, value 1 maps to MAX_EVM_UINT256 reduced by
     * EVM_MOD_GROUP256.
     */
    private fun neg (value : BigInteger) = (MAX_EVM_UINT256 - (value - BigInteger.ONE)).mod(EVM_MOD_GROUP256)

    private fun abs (value: BigInteger) = if (posSign(value)) value else neg(value)

}

/**
 * Clears the low (256 - this) bits from MAX_EVM_UINT256, leaving the top `this` bits set.
 */
fun Int.highOnes() = (
    MAX_EVM_UINT256
        .subtract((256 - this).lowOnes())
    )

/**
 * Gives 2^this - 1, for example 3 gives 0b111.
 */
fun Int.lowOnes() = (BigInteger.ONE
    .shiftLeft(this)
    .subtract(BigInteger.ONE))

/**
 * Gives ones from bit start up to bit end-1, for example (2, 5) gives 0b11100.
 */
fun onesRange(start : Int, end: Int) = end.lowOnes().subtract(start.lowOnes())

fun signedIntsWithSameSign(a: BigInteger, b: BigInteger) =
    (a > MAX_EVM_INT256 && b > MAX_EVM_INT256) ||
        (a <= MAX_EVM_INT256 && b <= MAX_EVM_INT256)
