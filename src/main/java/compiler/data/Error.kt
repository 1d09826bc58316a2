package compiler.data

import kotlinx.serialization.Serializable

/**
 * A diagnostic in solc's output, with the severity solc gives it.
 */
@Serializable
data class Error(val severity: String, val message: String, val sourceLocation: SourceLocation? = null)
