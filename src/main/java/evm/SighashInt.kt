/*
 * Wraps a BigInteger sighash that may lie outside the unsigned 32-bit range and checks that range
 * only when read: invoke throws, while getOrNull returns null. Equality and hashing use the
 * wrapped value alone.
 */
package evm

import java.math.BigInteger

import kotlinx.serialization.Serializable

import utils.AmbiSerializable
import utils.BigIntegerSerializer
import utils.StableHashCode

@Serializable
class SighashInt(@Serializable(BigIntegerSerializer::class) val n: BigInteger)
    : AmbiSerializable, StableHashCode {
    operator fun invoke(): BigInteger {
        check(isValid(n)) { badSigHash(n) }
        return n
    }

    fun getOrNull(): BigInteger? = if (isValid(n)) {
        n
    } else {
        null
    }

    override fun toString(): String = "SigHash(${n.toString(16)})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SighashInt) return false
        if (n != other.n) return false
        return true
    }

    override fun hashCode(): Int = n.hashCode()

    companion object {
        // Error wraps zero, which passes isValid, so invoke on it returns 0 without throwing.
        val Error = SighashInt(BigInteger.ZERO)

        // Accepts 0 through 2^32 - 1, so both -1 and 4294967296 fail.
        fun isValid(n: BigInteger): Boolean = (n >= BigInteger.ZERO) && (n < BigInteger.TWO.pow(32))
        fun badSigHash(n: BigInteger) = "Sighash is a 32-bit number, got $n"
    }
}
