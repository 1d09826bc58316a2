/*
 * Supplies a serializer for the whole GeneratedFromBasicRule hierarchy. It flattens the leaves of
 * both nested sealed hierarchies, four tautology checks and two vacuous checks, alongside
 * ReachabilityCheck and RedundantRequireCheck, for eight subclasses in all. The intermediate
 * AssertTautologyCheck and AssertVacuousCheck types are never listed themselves, only their
 * leaves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spec.cvlast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * A Sealed Class Serializer Provider for SpecType.Single.GeneratedFromBasicRule
 */
@OptIn(InternalSerializationApi::class)
internal object SpecTypeSingleGeneratedFromBasicRuleCompanionClosure : () -> KSerializer<Any> {
    /**
     * Both arrays hold eight entries in the same order, so entry i of the class array is handled
     * by entry i of the serializer array. A new leaf added under either nested hierarchy must be
     * added to both arrays here as well as to that hierarchy's own provider. The trailing
     * emptyArray passes no class annotations to the descriptor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "spec.cvlast.SpecType.Single.GeneratedFromBasicRule",
        SpecType.Single.GeneratedFromBasicRule::class,
        arrayOf(
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.IFFBothFalse::class,
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.IFFBothTrue::class,
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.LeftOperand::class,
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.RightOperand::class,
            SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck.AssertVacuousCheckInv::class,
            SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck.AssertVacuousCheckRegular::class,
            SpecType.Single.GeneratedFromBasicRule.ReachabilityCheck::class,
            SpecType.Single.GeneratedFromBasicRule.RedundantRequireCheck::class,
        ),
        arrayOf(
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.IFFBothFalse.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.IFFBothTrue.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.LeftOperand.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.RightOperand.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck.AssertVacuousCheckInv.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck.AssertVacuousCheckRegular.serializer(),
            SpecType.Single.GeneratedFromBasicRule.ReachabilityCheck.serializer(),
            SpecType.Single.GeneratedFromBasicRule.RedundantRequireCheck.serializer(),
        ),
        emptyArray()
    ) as KSerializer<Any>
}
