/*
 * Serializable wrapper keeping its ast field as an untyped JSON object.
 */
package compiler.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class SourceParsed(val ast: JsonObject)
