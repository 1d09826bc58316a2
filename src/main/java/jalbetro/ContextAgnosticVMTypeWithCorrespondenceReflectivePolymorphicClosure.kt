/*
 * Default deserializer for ContextAgnosticVMTypeWithCorrespondence: the discriminator string is
 * taken as a fully qualified class name and resolved with Class.forName when first used.
 */
package jalbetro

import kotlinx.serialization.DeserializationStrategy
import spec.cvlast.typedescriptors.ContextAgnosticVMTypeWithCorrespondence
import utils.ReflectivePolymorphicSerializer

object ContextAgnosticVMTypeWithCorrespondenceReflectivePolymorphicClosure :
    (String?) -> DeserializationStrategy<ContextAgnosticVMTypeWithCorrespondence>? {
    override fun invoke(p1: String?): DeserializationStrategy<ContextAgnosticVMTypeWithCorrespondence>? {
        return ReflectivePolymorphicSerializer(p1!!)
    }
}
