/*
 * Serializable pair of a name and an optional type description.
 */
package bridge

import kotlinx.serialization.Serializable

import utils.StableHashCode

@Serializable
data class TypeMember(
    val name : String,
    val type : SourceTypeDescription?
): StableHashCode
