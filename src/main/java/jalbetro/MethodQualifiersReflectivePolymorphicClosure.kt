/*
 * Maps a MethodQualifiers discriminator to the serializer of the class it names; !! turns a
 * missing discriminator into NullPointerException.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.MethodQualifiers
import utils.ReflectivePolymorphicSerializer

object MethodQualifiersReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<MethodQualifiers>? {
    override fun invoke(p1: String?): DeserializationStrategy<MethodQualifiers>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
