/*
 * Supplies QualifiedMethodParameterSignature's reader: the discriminator is taken as a class name,
 * and that class's generated serializer is loaded with Class.forName on first use.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.QualifiedMethodParameterSignature
import utils.ReflectivePolymorphicSerializer

object QualifiedMethodParameterSignatureReflectivePolymorphicClosure :
    (String?) -> DeserializationStrategy<QualifiedMethodParameterSignature>? {
    override fun invoke(p1: String?): DeserializationStrategy<QualifiedMethodParameterSignature>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
