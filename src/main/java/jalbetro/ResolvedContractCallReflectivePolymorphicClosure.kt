package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.ResolvedContractCall
import utils.ReflectivePolymorphicSerializer

/**
 * Default reader for ResolvedContractCall values: the discriminator names the class, which is
 * resolved lazily; a null discriminator throws NullPointerException.
 */
object ResolvedContractCallReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<ResolvedContractCall>? {
    override fun invoke(p1: String?): DeserializationStrategy<ResolvedContractCall>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
