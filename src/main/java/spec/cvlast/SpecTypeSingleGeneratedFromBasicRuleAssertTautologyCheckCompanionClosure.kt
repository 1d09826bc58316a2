/*
 * Supplies a kotlinx.serialization serializer for the sealed AssertTautologyCheck hierarchy as a
 * zero-argument function object, so a caller obtains it by invoking the object. Each invoke builds
 * a new SealedClassSerializer that pairs the four subclasses with their own serializers. The
 * file-level suppression silences Kotlin's visibility errors for the declarations referenced here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spec.cvlast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * A Sealed Class Serializer Provider for SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck
 */
@OptIn(InternalSerializationApi::class)
internal object SpecTypeSingleGeneratedFromBasicRuleAssertTautologyCheckCompanionClosure : () -> KSerializer<Any> {
    /**
     * The cast widens the type argument to Any and is unchecked because of erasure. Nothing here
     * checks values: a value whose class is not among the four listed subclasses fails only when
     * it is serialized.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "spec.cvlast.SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck",
        SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck::class,
        arrayOf(
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.IFFBothFalse::class,
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.IFFBothTrue::class,
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.LeftOperand::class,
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.RightOperand::class,
        ),
        arrayOf(
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.IFFBothFalse.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.IFFBothTrue.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.LeftOperand.serializer(),
            SpecType.Single.GeneratedFromBasicRule.AssertTautologyCheck.RightOperand.serializer(),
        ),
        emptyArray()
    ) as KSerializer<Any>
}
