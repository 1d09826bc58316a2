/*
 * Serves EVMArrayLikeType as its own polymorphic base: the discriminator names the concrete class,
 * whose generated serializer is fetched reflectively on first use.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.typedescriptors.EVMTypeDescriptor
import utils.ReflectivePolymorphicSerializer

object EVMArrayLikeTypeReflectivePolymorphicClosure :
    (String?) -> DeserializationStrategy<EVMTypeDescriptor.EVMArrayLikeType>? {
    override fun invoke(p1: String?): DeserializationStrategy<EVMTypeDescriptor.EVMArrayLikeType>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
