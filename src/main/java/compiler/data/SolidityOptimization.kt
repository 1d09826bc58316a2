package compiler.data

import kotlinx.serialization.Serializable

/**
 * Optimization settings
 */
@Serializable
data class SolidityOptimization(val enabled: Boolean)
