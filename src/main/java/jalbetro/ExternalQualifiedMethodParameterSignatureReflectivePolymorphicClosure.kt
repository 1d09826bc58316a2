/*
 * Default deserializer for ExternalQualifiedMethodParameterSignature, registered apart from its
 * parent interfaces; the discriminator is the class name, resolved reflectively when decoding
 * first needs it.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.ExternalQualifiedMethodParameterSignature
import utils.ReflectivePolymorphicSerializer

object ExternalQualifiedMethodParameterSignatureReflectivePolymorphicClosure :
    (String?) -> DeserializationStrategy<ExternalQualifiedMethodParameterSignature>? {
    override fun invoke(p1: String?): DeserializationStrategy<ExternalQualifiedMethodParameterSignature>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
