/*
 * Models CVL's types as a sealed tree: pure CVL types, VM-internal types, and a VM type kept as a
 * descriptor string. Four classes, CVLType, PureCVLType, VMInternal and BlockchainStateMap, name a
 * nested Serializer object extending LazySerializer, so their real serializer comes from a
 * provider built only on first use, which lets classes whose serializers reach each other be wired
 * without initialization cycles. The leaf data classes carry plain @Serializable. The example
 * program writes a Ghost.Mapping through CVLType.serializer() and reads it back equal.
 */
package spec.cvlast

import java.math.BigInteger

import kotlinx.serialization.Serializable

import utils.BigIntegerSerializer
import utils.LazySerializer

/**
 * The types of CVL. The sealed classes with a provider in this package serialize through it: as
 * JSON, a value is written as [serial name, fields].
 */
@Serializable(with = CVLType.Serializer::class)
sealed class CVLType {
    /**
     * Touching even descriptor forces the provider, since LazySerializer's descriptor getter reads
     * the lazy delegate.
     */
    object Serializer : LazySerializer<CVLType>(CVLTypeCompanionSerializer)

    @Serializable(with = PureCVLType.Serializer::class)
    sealed class PureCVLType : CVLType() {
        object Serializer : LazySerializer<PureCVLType>(CVLTypePureCVLTypeCompanionSerializer)

        data object Bottom : PureCVLType()

        data object Void : PureCVLType()

        @Serializable
        data class ArrayLiteral(val elementTypes: List<PureCVLType>) : PureCVLType()

        sealed class DynamicArray : PureCVLType() {
            data object PackedBytes : DynamicArray()

            data object StringType : DynamicArray()

            @Serializable
            data class WordAligned(val elementType: PureCVLType) : DynamicArray()
        }

        /**
         * logicalLength goes through BigIntegerSerializer, so it is written as unprefixed hex: a
         * length of 32 appears as "20".
         */
        @Serializable
        data class StaticArray(
            val elementType: PureCVLType,
            @Serializable(with = BigIntegerSerializer::class)
            val logicalLength: BigInteger
        ) : PureCVLType()

        @Serializable
        data class Enum(val name: String, val elements: List<String>) : PureCVLType()

        sealed class Ghost : PureCVLType() {
            @Serializable
            data class Function(val inParams: List<PureCVLType>, val outParam: PureCVLType) : Ghost()

            @Serializable
            data class Mapping(val key: PureCVLType, val value: PureCVLType) : Ghost()
        }

        sealed class Primitive : PureCVLType() {
            data object AccountIdentifier : Primitive()

            data object Bool : Primitive()

            data object HashBlob : Primitive()

            data object Mathint : Primitive()

            /**
             * k is a plain Int field; no range is enforced here, for BytesK, IntK or UIntK.
             */
            @Serializable
            data class BytesK(val k: Int) : Primitive()

            @Serializable
            data class IntK(val k: Int) : Primitive()

            @Serializable
            data class UIntK(val k: Int) : Primitive()

            @Serializable
            data class CodeContract(val name: String) : Primitive()

            /**
             * n is also hex text; a negative literal such as -10 writes as "-a", which radix-16
             * parsing reads back as -10.
             */
            @Serializable
            data class NumberLiteral(@Serializable(with = BigIntegerSerializer::class) val n: BigInteger) : Primitive()
        }

        /** An uninterpreted sort. */
        @Serializable
        data class Sort(val name: String) : PureCVLType()

        /** Fields in declaration order. */
        @Serializable
        data class Struct(val name: String, val fields: Map<String, PureCVLType>) : PureCVLType()

        @Serializable
        data class UserDefinedValueType(val name: String, val base: PureCVLType) : PureCVLType()

        /**
         * The same lazy scheme as the two roots, one level down.
         */
        @Serializable(with = VMInternal.Serializer::class)
        sealed class VMInternal : PureCVLType() {
            object Serializer : LazySerializer<VMInternal>(CVLTypePureCVLTypeVMInternalSerializer)

            data object BlockchainState : VMInternal()

            /**
             * Unlike the other data objects, this one names its own lazy serializer, so its
             * encoded form comes from the BlockchainStateMap provider rather than a default object
             * serializer.
             */
            @Serializable(with = BlockchainStateMap.Serializer::class)
            data object BlockchainStateMap : VMInternal() {
                object Serializer : LazySerializer<BlockchainStateMap>(CVLTypePureCVLTypeVMInternalBlockchainStateMapSerializer)
            }

            data object RawArgs : VMInternal()

            @Serializable
            data class StorageReference(val contractName: String) : VMInternal()
        }
    }

    /** A type as the VM describes it. */
    @Serializable
    data class VM(val descriptor: String) : CVLType()
}
