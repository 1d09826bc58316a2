/*
 * Resolves a ContractFunctionIdentifier discriminator to the named class's serializer; the lookup
 * is lazy, so an unknown name fails only when decoding starts.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.ContractFunctionIdentifier
import utils.ReflectivePolymorphicSerializer

object ContractFunctionIdentifierReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<ContractFunctionIdentifier>? {
    override fun invoke(p1: String?): DeserializationStrategy<ContractFunctionIdentifier>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
