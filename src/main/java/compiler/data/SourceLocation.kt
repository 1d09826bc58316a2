/*
 * Serializable record of a file name with start and end integer positions.
 */
package compiler.data

import kotlinx.serialization.Serializable

@Serializable
class SourceLocation(val file: String, val start: Int, val end: Int)
