package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.typedescriptors.VMTypeWithCorrespondence
import utils.ReflectivePolymorphicSerializer

object SharedSharedLambdaInlinedReflectivePolymorphicClosure0x40 :
    (String?) -> DeserializationStrategy<VMTypeWithCorrespondence>? {
    override fun invoke(p1: String?): DeserializationStrategy<VMTypeWithCorrespondence>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
