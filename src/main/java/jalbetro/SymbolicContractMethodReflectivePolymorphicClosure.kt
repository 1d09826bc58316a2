package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.SymbolicContractMethod
import utils.ReflectivePolymorphicSerializer

/**
 * Picks the SymbolicContractMethod class named by the discriminator and reads through its
 * serializer, as with "spec.cvlast.ParametricMethod" in the example program.
 */
object SymbolicContractMethodReflectivePolymorphicClosure : (String?) -> DeserializationStrategy<SymbolicContractMethod>? {
    override fun invoke(p1: String?): DeserializationStrategy<SymbolicContractMethod>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
