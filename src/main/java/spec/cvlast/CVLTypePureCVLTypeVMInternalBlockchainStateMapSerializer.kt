/*
 * Supplies the serializer for the BlockchainStateMap singleton under its qualified serial name.
 * Decoding returns that same object rather than a new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spec.cvlast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

@Suppress("UNCHECKED_CAST")
internal object CVLTypePureCVLTypeVMInternalBlockchainStateMapSerializer : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        return ObjectSerializer("spec.cvlast.CVLType.PureCVLType.VMInternal.BlockchainStateMap", CVLType.PureCVLType.VMInternal.BlockchainStateMap, arrayOf()) as KSerializer<Any>
    }
}
