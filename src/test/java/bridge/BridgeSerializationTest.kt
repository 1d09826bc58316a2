/*
 * Round-trips four bridge data classes through default JSON and checks that each decodes back
 * equal. For StructMember it also pins the exact text, so a change to field names, order or
 * encoding shows up.
 */
package bridge

import bridge.types.SolidityTypeDescription
import bridge.types.StructTypeMemberType
import java.math.BigInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json

class BridgeSerializationTest {
    @Test
    fun `storage layout and type members go to JSON and back`() {
        val member = StructMember(BigInteger("123"), "balance", "t_uint256", 0)
        val json = Json.encodeToString(StructMember.serializer(), member)
        // The slot appears quoted as "123", a decimal string rather than a JSON number, while
        // offset stays a bare number.
        assertEquals("""{"slot":"123","label":"balance","type":"t_uint256","offset":0}""", json)
        assertEquals(member, Json.decodeFromString(StructMember.serializer(), json))

        // StorageSlot nests a SolidityTypeDescription, and TypeMember nests a
        // SourceTypeDescription; for these only equality after the round trip is checked.
        val slot = StorageSlot("owner", 0, 1, SolidityTypeDescription("address"))
        assertEquals(slot, Json.decodeFromString(StorageSlot.serializer(), Json.encodeToString(StorageSlot.serializer(), slot)))
        val typeMember = TypeMember("x", SourceTypeDescription("uint8"))
        assertEquals(typeMember, Json.decodeFromString(TypeMember.serializer(), Json.encodeToString(TypeMember.serializer(), typeMember)))
        val structType = StructTypeMemberType("y", SolidityTypeDescription("bool"))
        assertEquals(
            structType,
            Json.decodeFromString(StructTypeMemberType.serializer(), Json.encodeToString(StructTypeMemberType.serializer(), structType))
        )
    }
}
