package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.ExternalQualifiedMethodParameterSignature
import utils.ReflectivePolymorphicSerializer

object SharedSharedLambdaInlinedReflectivePolymorphicClosure0x28 :
    (String?) -> DeserializationStrategy<ExternalQualifiedMethodParameterSignature>? {
    override fun invoke(p1: String?): DeserializationStrategy<ExternalQualifiedMethodParameterSignature>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
