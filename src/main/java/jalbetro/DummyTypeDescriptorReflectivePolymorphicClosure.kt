/*
 * For DummyTypeDescriptor values, treats the discriminator as a class name and returns a
 * reflective serializer; a missing discriminator throws at the !! call.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.DummyTypeResolver
import utils.ReflectivePolymorphicSerializer

object DummyTypeDescriptorReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<DummyTypeResolver.DummyTypeDescriptor>? {
    override fun invoke(p1: String?): DeserializationStrategy<DummyTypeResolver.DummyTypeDescriptor>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
