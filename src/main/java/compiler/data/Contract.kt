/*
 * Holds a contract's abi array and evm object; absent keys decode as empty.
 */
package compiler.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
data class Contract(val abi: JsonArray = JsonArray(listOf()), val evm: JsonObject = JsonObject(mapOf()))
