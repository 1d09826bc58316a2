/*
 * Serializable record of one struct member; slot is a BigInteger encoded through its own
 * serializer.
 */
package bridge

import java.math.BigInteger

import kotlinx.serialization.Serializable

import utils.StableHashCode

@Serializable
data class StructMember (
    @Serializable(with = BigIntegerDecimalSerializer::class)
    val slot : BigInteger,
    val label : String,
    val type : String,
    val offset : Int
) : StableHashCode
