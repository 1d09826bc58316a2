/*
 * Gives EVMReferenceType values a reader chosen by class name; the name must be fully qualified,
 * since it goes straight to Class.forName.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.typedescriptors.EVMTypeDescriptor
import utils.ReflectivePolymorphicSerializer

object EVMReferenceTypeReflectivePolymorphicClosure :
    (String?) -> DeserializationStrategy<EVMTypeDescriptor.EVMReferenceType>? {
    override fun invoke(p1: String?): DeserializationStrategy<EVMTypeDescriptor.EVMReferenceType>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
