/*
 * Chooses the ExternalQualifiedMethodSignature class from the discriminator's fully qualified
 * name; a null discriminator fails at once, an unknown class name only when used.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.ExternalQualifiedMethodSignature
import utils.ReflectivePolymorphicSerializer

object ExternalQualifiedMethodSignatureReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<ExternalQualifiedMethodSignature>? {
    override fun invoke(p1: String?): DeserializationStrategy<ExternalQualifiedMethodSignature>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
