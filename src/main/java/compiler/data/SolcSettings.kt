/*
 * Serializable solc settings: a required nested output selection map, and an optimizer that
 * defaults to SolidityOptimization(false).
 */
package compiler.data

import kotlinx.serialization.Serializable

@Serializable
data class SolcSettings(
        val outputSelection: Map<String, Map<String, List<String>>>,
        val optimizer: SolidityOptimization = SolidityOptimization(false))
