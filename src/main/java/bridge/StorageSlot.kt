/*
 * Serializable record pairing a label with a slot, offset and optional type.
 */
package bridge

import bridge.types.SolidityTypeDescription
import kotlinx.serialization.Serializable

/**
 * A missing descriptor decodes as null.
 */
@Serializable
data class StorageSlot(val label: String, val offset: Int, val slot: Int, val descriptor : SolidityTypeDescription? = null )
