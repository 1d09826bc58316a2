/*
 * Turns a QualifiedMethodSignature discriminator into a reflective serializer for that class; an
 * unknown name surfaces as ClassNotFoundException when decoding begins.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.QualifiedMethodSignature
import utils.ReflectivePolymorphicSerializer

object QualifiedMethodSignatureReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<QualifiedMethodSignature>? {
    override fun invoke(p1: String?): DeserializationStrategy<QualifiedMethodSignature>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
