/*
 * Serializable compiler result made of errors, contracts keyed by two strings, and parsed sources,
 * each empty by default.
 */
package compiler.data

import kotlinx.serialization.Serializable

@Serializable
data class Output(val errors: List<Error> = listOf(), val contracts: Map<String, Map<String, Contract>> = mapOf(),
                  val sources: Map<String, SourceParsed> = mapOf())
