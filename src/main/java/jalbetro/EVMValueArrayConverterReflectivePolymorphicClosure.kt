/*
 * Handles EVMValueArrayConverter, which extends no other interface here: the discriminator becomes
 * a class name for a lazily resolved serializer; null input throws.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.typedescriptors.EVMTypeDescriptor
import utils.ReflectivePolymorphicSerializer

object EVMValueArrayConverterReflectivePolymorphicClosure :
    (String?) -> DeserializationStrategy<EVMTypeDescriptor.EVMValueArrayConverter>? {
    override fun invoke(p1: String?): DeserializationStrategy<EVMTypeDescriptor.EVMValueArrayConverter>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
