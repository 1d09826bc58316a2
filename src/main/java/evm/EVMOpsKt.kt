@file:JvmName("EVMOpsKt")

package evm

import java.math.BigInteger

/**
 * Top n bits set: removes the low (256 - n) ones from MAX_EVM_UINT256.
 */
fun Int.highOnes() = (
    MAX_EVM_UINT256
        .subtract((256 - this).lowOnes())
    )

/**
 * n = 3 gives 0b111.
 */
fun Int.lowOnes() = (BigInteger.ONE
    .shiftLeft(this)
    .subtract(BigInteger.ONE))

/**
 * Bits start through end - 1 set.
 */
fun onesRange(start : Int, end: Int) = end.lowOnes().subtract(start.lowOnes())

fun signedIntsWithSameSign(a: BigInteger, b: BigInteger) =
    (a > MAX_EVM_INT256 && b > MAX_EVM_INT256) ||
        (a <= MAX_EVM_INT256 && b <= MAX_EVM_INT256)
