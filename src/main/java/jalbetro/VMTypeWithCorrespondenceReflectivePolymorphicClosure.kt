package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.typedescriptors.VMTypeWithCorrespondence
import utils.ReflectivePolymorphicSerializer

/**
 * Reads VMTypeWithCorrespondence values through the class the discriminator names; its
 * sub-interface ContextAgnosticVMTypeWithCorrespondence has a separate closure.
 */
object VMTypeWithCorrespondenceReflectivePolymorphicClosure :
    (String?) -> DeserializationStrategy<VMTypeWithCorrespondence>? {
    override fun invoke(p1: String?): DeserializationStrategy<VMTypeWithCorrespondence>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
