/*
 * A serializable data class holding one type name, marked StableHashCode.
 */
package bridge

import kotlinx.serialization.Serializable

import utils.StableHashCode

@Serializable
data class SourceTypeDescription(val typeName: String) : StableHashCode
