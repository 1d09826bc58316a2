/*
 * Reads ExpressionAnnotation subclasses by name: the discriminator is passed unchanged to
 * ReflectivePolymorphicSerializer, which resolves it on first use.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.ExpressionAnnotation
import utils.ReflectivePolymorphicSerializer

object ExpressionAnnotationReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<ExpressionAnnotation>? {
    override fun invoke(p1: String?): DeserializationStrategy<ExpressionAnnotation>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
