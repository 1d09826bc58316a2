package evm

import java.math.BigInteger

/** Bytes in an EVM word. */
val EVM_WORD_SIZE: BigInteger = BigInteger.valueOf(32)

/** 2^256: word arithmetic is taken modulo this. */
val EVM_MOD_GROUP256: BigInteger = BigInteger.TWO.pow(256)

val MAX_EVM_UINT256: BigInteger = EVM_MOD_GROUP256 - BigInteger.ONE

/** The largest word read as positive in the signed operations. */
val MAX_EVM_INT256: BigInteger = BigInteger.TWO.pow(255) - BigInteger.ONE
