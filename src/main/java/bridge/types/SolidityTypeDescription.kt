/*
 * The same one-name wrapper, also java.io.Serializable for object streams.
 */
package bridge.types

import kotlinx.serialization.Serializable
import utils.StableHashCode

@Serializable
data class SolidityTypeDescription(val typeName: String) : java.io.Serializable, StableHashCode
