/*
 * Builds the sealed-class serializer for the CVLType.PureCVLType branch in the same way as
 * CVLTypeCompanionSerializer, but under the serial name "spec.cvlast.CVLType.PureCVLType" and
 * without CVLType.VM. Two parallel arrays, one of classes and one of serializers, are matched by
 * position and handed to SealedClassSerializer. Objects are encoded through ObjectSerializer and
 * data-carrying types through their generated serializer(). The suppression gives this file access
 * to the library-internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spec.cvlast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

/**
 * The unchecked cast happens only once, at the return. It is not verified at run time because
 * KSerializer's type argument is erased.
 */
@Suppress("UNCHECKED_CAST")
internal object CVLTypePureCVLTypeCompanionSerializer : () -> KSerializer<Any> {
    /**
     * No instance is kept between calls, so every invocation returns a newly built serializer.
     */
    override fun invoke(): KSerializer<Any> {
        // There are 26 classes here, matching 26 serializers below by position. Index 0 is Bottom
        // and index 25 is Void. Because CVLType.VM is absent, a VM value passed through this
        // serializer is rejected as an unregistered subclass. Apart from VM, the list matches
        // CVLTypeCompanionSerializer's entry for entry, so a PureCVLType subclass added in one
        // place needs the same addition, at the same index in both arrays, in the other.
        val subclasses = arrayOf<KClass<out CVLType.PureCVLType>>(
            CVLType.PureCVLType.Bottom::class,
            CVLType.PureCVLType.ArrayLiteral::class,
            CVLType.PureCVLType.DynamicArray.PackedBytes::class,
            CVLType.PureCVLType.DynamicArray.StringType::class,
            CVLType.PureCVLType.DynamicArray.WordAligned::class,
            CVLType.PureCVLType.StaticArray::class,
            CVLType.PureCVLType.Enum::class,
            CVLType.PureCVLType.Ghost.Function::class,
            CVLType.PureCVLType.Ghost.Mapping::class,
            CVLType.PureCVLType.Primitive.AccountIdentifier::class,
            CVLType.PureCVLType.Primitive.Bool::class,
            CVLType.PureCVLType.Primitive.BytesK::class,
            CVLType.PureCVLType.Primitive.CodeContract::class,
            CVLType.PureCVLType.Primitive.HashBlob::class,
            CVLType.PureCVLType.Primitive.IntK::class,
            CVLType.PureCVLType.Primitive.Mathint::class,
            CVLType.PureCVLType.Primitive.NumberLiteral::class,
            CVLType.PureCVLType.Primitive.UIntK::class,
            CVLType.PureCVLType.Sort::class,
            CVLType.PureCVLType.Struct::class,
            CVLType.PureCVLType.UserDefinedValueType::class,
            CVLType.PureCVLType.VMInternal.BlockchainState::class,
            CVLType.PureCVLType.VMInternal.BlockchainStateMap::class,
            CVLType.PureCVLType.VMInternal.RawArgs::class,
            CVLType.PureCVLType.VMInternal.StorageReference::class,
            CVLType.PureCVLType.Void::class
        )
        // Eleven entries are singletons wrapped in ObjectSerializer, each given its qualified
        // class name and an empty annotation array; decoding them returns the existing object. The
        // remaining fifteen call the type's own serializer(). Swapping two lines in this array
        // without swapping the classes above would make each class encode with the other's
        // serializer.
        val serializers = arrayOf<KSerializer<out CVLType.PureCVLType>>(
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.Bottom", CVLType.PureCVLType.Bottom, arrayOf()),
            CVLType.PureCVLType.ArrayLiteral.serializer(),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.DynamicArray.PackedBytes", CVLType.PureCVLType.DynamicArray.PackedBytes, arrayOf()),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.DynamicArray.StringType", CVLType.PureCVLType.DynamicArray.StringType, arrayOf()),
            CVLType.PureCVLType.DynamicArray.WordAligned.serializer(),
            CVLType.PureCVLType.StaticArray.serializer(),
            CVLType.PureCVLType.Enum.serializer(),
            CVLType.PureCVLType.Ghost.Function.serializer(),
            CVLType.PureCVLType.Ghost.Mapping.serializer(),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.Primitive.AccountIdentifier", CVLType.PureCVLType.Primitive.AccountIdentifier, arrayOf()),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.Primitive.Bool", CVLType.PureCVLType.Primitive.Bool, arrayOf()),
            CVLType.PureCVLType.Primitive.BytesK.serializer(),
            CVLType.PureCVLType.Primitive.CodeContract.serializer(),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.Primitive.HashBlob", CVLType.PureCVLType.Primitive.HashBlob, arrayOf()),
            CVLType.PureCVLType.Primitive.IntK.serializer(),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.Primitive.Mathint", CVLType.PureCVLType.Primitive.Mathint, arrayOf()),
            CVLType.PureCVLType.Primitive.NumberLiteral.serializer(),
            CVLType.PureCVLType.Primitive.UIntK.serializer(),
            CVLType.PureCVLType.Sort.serializer(),
            CVLType.PureCVLType.Struct.serializer(),
            CVLType.PureCVLType.UserDefinedValueType.serializer(),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.VMInternal.BlockchainState", CVLType.PureCVLType.VMInternal.BlockchainState, arrayOf()),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.VMInternal.BlockchainStateMap", CVLType.PureCVLType.VMInternal.BlockchainStateMap, arrayOf()),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.VMInternal.RawArgs", CVLType.PureCVLType.VMInternal.RawArgs, arrayOf()),
            CVLType.PureCVLType.VMInternal.StorageReference.serializer(),
            ObjectSerializer("spec.cvlast.CVLType.PureCVLType.Void", CVLType.PureCVLType.Void, arrayOf())
        )
        // SealedClassSerializer builds its lookup from serial name to serializer here. It throws
        // if the two arrays differ in length or if two serial names collide.
        return SealedClassSerializer(
            "spec.cvlast.CVLType.PureCVLType", CVLType.PureCVLType::class, subclasses, serializers
        ) as KSerializer<Any>
    }
}
