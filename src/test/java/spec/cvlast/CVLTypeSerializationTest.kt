/*
 * Round-trips CVL types and spec types through JSON, using both the base serializer of each sealed
 * hierarchy and a subtype's own serializer. It also checks that a class name outside the expected
 * hierarchy is rejected. As the failing inputs show, the encoded form is an array holding the
 * class name and then the body.
 */
package spec.cvlast

import java.math.BigInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import spec.cvlast.CVLType.PureCVLType
import spec.cvlast.SpecType.Single.GeneratedFromBasicRule.AssertVacuousCheck

class CVLTypeSerializationTest {
    /**
     * Encodes and decodes with the same serializer, so one equality check covers both directions.
     */
    private fun <T> roundTrip(serializer: KSerializer<T>, value: T): T =
        Json.decodeFromString(serializer, Json.encodeToString(serializer, value))

    @Test
    fun `a nested CVL type goes to JSON and back through the providers`() {
        // A struct nested in a ghost mapping makes the providers handle types found inside other
        // types, not only at the top level.
        val ghost: CVLType = PureCVLType.Ghost.Mapping(
            PureCVLType.Primitive.UIntK(256),
            PureCVLType.Struct("S", mapOf("h" to PureCVLType.Primitive.BytesK(32), "ok" to PureCVLType.Primitive.Bool))
        )
        assertEquals(ghost, roundTrip(CVLType.serializer(), ghost))

        val others = listOf(
            PureCVLType.StaticArray(PureCVLType.Primitive.NumberLiteral(BigInteger.TEN), BigInteger.TWO),
            PureCVLType.VMInternal.BlockchainStateMap,
            CVLType.VM("uint8")
        )
        assertEquals(others, others.map { roundTrip(CVLType.serializer(), it) })
        val stateMap = PureCVLType.VMInternal.BlockchainStateMap
        // An object encoded through its own serializer must read back as an equal value.
        assertEquals(stateMap, roundTrip(PureCVLType.VMInternal.BlockchainStateMap.serializer(), stateMap))
    }

    @Test
    fun `a spec type goes to JSON and back through the providers`() {
        val vacuity: SpecType = AssertVacuousCheck.AssertVacuousCheckInv("totalSupplyIsSum")
        assertEquals(vacuity, roundTrip(SpecType.serializer(), vacuity))
        // The narrower AssertVacuousCheck serializer must round-trip the same value that the
        // SpecType serializer does.
        assertEquals(vacuity, roundTrip(AssertVacuousCheck.serializer(), vacuity as AssertVacuousCheck))
        assertEquals(SpecType.Single.FromUser.SpecFile, roundTrip(SpecType.serializer(), SpecType.Single.FromUser.SpecFile))
    }

    @Test
    fun `an unknown class name does not read`() {
        val unknown = """["spec.cvlast.CVLType.PureCVLType.Primitive.Float",{}]"""
        assertFailsWith<SerializationException> { Json.decodeFromString(CVLType.serializer(), unknown) }
        val notSingle = """["spec.cvlast.SpecType.Group.StaticEnvFree",{}]"""
        // StaticEnvFree sits under Group, so the Single serializer must refuse it.
        assertFailsWith<SerializationException> { Json.decodeFromString(SpecType.Single.serializer(), notSingle) }
    }
}
