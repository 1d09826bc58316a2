/*
 * Resolves MethodSignature values by class name; sub-interfaces such as QualifiedMethodSignature
 * are served by their own closures, not this one.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.MethodSignature
import utils.ReflectivePolymorphicSerializer

object MethodSignatureReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<MethodSignature>? {
    override fun invoke(p1: String?): DeserializationStrategy<MethodSignature>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
