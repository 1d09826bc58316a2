/*
 * Turns the JSON discriminator into a serializer for the ConcreteContractMethod class of that
 * name; a null discriminator throws NullPointerException through !!.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.ConcreteContractMethod
import utils.ReflectivePolymorphicSerializer

object ConcreteContractMethodReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<ConcreteContractMethod>? {
    override fun invoke(p1: String?): DeserializationStrategy<ConcreteContractMethod>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
