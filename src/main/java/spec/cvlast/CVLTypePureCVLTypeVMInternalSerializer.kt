/*
 * Builds the sealed-class serializer for the four VMInternal subtypes, pairing each class with its
 * serializer by index. Three of them are singletons encoded through ObjectSerializer, and
 * StorageReference uses its generated serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spec.cvlast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal object CVLTypePureCVLTypeVMInternalSerializer : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // The order must match serializers below entry for entry, from BlockchainState at index 0
        // to StorageReference at index 3. The same four classes also appear in the CVLType and
        // PureCVLType lists, which keep their own copies and must be changed together with this
        // one.
        val subclasses = arrayOf<KClass<out CVLType.PureCVLType.VMInternal>>(
            CVLType.PureCVLType.VMInternal.BlockchainState::class,
            CVLType.PureCVLType.VMInternal.BlockchainStateMap::class,
            CVLType.PureCVLType.VMInternal.RawArgs::class,
            CVLType.PureCVLType.VMInternal.StorageReference::class
        )
        val serializers = arrayOf<KSerializer<out CVLType.PureCVLType.VMInternal>>(
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.VMInternal.BlockchainState", CVLType.PureCVLType.VMInternal.BlockchainState, arrayOf()),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.VMInternal.BlockchainStateMap", CVLType.PureCVLType.VMInternal.BlockchainStateMap, arrayOf()),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.VMInternal.RawArgs", CVLType.PureCVLType.VMInternal.RawArgs, arrayOf()),
            CVLType.PureCVLType.VMInternal.StorageReference.serializer()
        )
        // A value that is not one of the four listed classes fails to encode through this
        // serializer, because no serializer is registered for it.
        return SealedClassSerializer(
            "spec.cvlast.CVLType.PureCVLType.VMInternal", CVLType.PureCVLType.VMInternal::class, subclasses, serializers
        ) as KSerializer<Any>
    }
}
