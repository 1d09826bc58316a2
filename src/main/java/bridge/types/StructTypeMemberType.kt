/*
 * Holds one struct member's name and type, serializable through kotlinx and Java.
 */
package bridge.types

import kotlinx.serialization.Serializable
import utils.StableHashCode

/**
 * Equality and copies compare both name and type.
 */
@Serializable
data class StructTypeMemberType(val name: String, val type: SolidityTypeDescription): java.io.Serializable, StableHashCode
