package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.typedescriptors.VMTypeDescriptor
import utils.ReflectivePolymorphicSerializer

/**
 * Resolves VMTypeDescriptor subclasses from the discriminator's class name; the nested
 * EVMTypeDescriptor interfaces are registered through their own closures.
 */
object VMTypeDescriptorReflectivePolymorphicClosure :
    (String?) -> DeserializationStrategy<VMTypeDescriptor>? {
    override fun invoke(p1: String?): DeserializationStrategy<VMTypeDescriptor>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
