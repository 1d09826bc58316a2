/*
 * Returns a reflective serializer for whichever MethodParameterSignature class the discriminator
 * names; building it does no lookup, as Class.forName runs on first use.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.MethodParameterSignature
import utils.ReflectivePolymorphicSerializer

object MethodParameterSignatureReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<MethodParameterSignature>? {
    override fun invoke(p1: String?): DeserializationStrategy<MethodParameterSignature>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
