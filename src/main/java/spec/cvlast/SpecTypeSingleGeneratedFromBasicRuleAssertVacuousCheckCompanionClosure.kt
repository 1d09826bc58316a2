/*
 * Supplies, on each invoke, a new SealedClassSerializer for the sealed AssertVacuousCheck
 * hierarchy, covering its two subclasses, AssertVacuousCheckInv and AssertVacuousCheckRegular. The
 * visibility suppression works the same way here as in the sibling providers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spec.cvlast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * A Sealed Class Serializer Provider for SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck
 */
@OptIn(InternalSerializationApi::class)
internal object SpecTypeSingleGeneratedFromBasicRuleAssertVacuousCheckCompanionClosure : () -> KSerializer<Any> {
    /**
     * The class array and the serializer array are paired by index. Index 0 is Inv with Inv's
     * serializer, and index 1 is Regular with Regular's serializer. Reordering one array without
     * the other would mismatch them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "spec.cvlast.SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck",
        SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck::class,
        arrayOf(
            SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck.AssertVacuousCheckInv::class,
            SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck.AssertVacuousCheckRegular::class,
        ),
        arrayOf(
            SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck.AssertVacuousCheckInv.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck.AssertVacuousCheckRegular.serializer(),
        ),
        emptyArray()
    ) as KSerializer<Any>
}
