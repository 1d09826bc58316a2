/*
 * Checks the solc data layer in three parts: single-character jump markers mapped to JumpType, a
 * standard-JSON compiler output decoded into errors, contracts and sources, and SolcSettings
 * encoded with its default optimizer block.
 */
package compiler

import compiler.JumpType.Companion.toJumpType
import compiler.data.Output
import compiler.data.SolcSettings
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive

class CompilerDataTest {
    @Test
    fun `jump markers map to jump types`() {
        assertEquals(
            listOf(JumpType.REGULAR, JumpType.ENTER, JumpType.EXIT, JumpType.UNKNOWN),
            listOf("-", "i", "o", "x").map { it.toJumpType() }
        )
    }

    @Test
    fun `solc standard output decodes errors, contracts and sources`() {
        val solc = """
            {"errors": [{"severity": "warning", "message": "Unused variable.", "type": "Warning",
                         "sourceLocation": {"file": "Token.sol", "start": 10, "end": 20}}],
             "contracts": {"Token.sol": {"Token": {"abi": [{"type": "function", "name": "transfer"}],
                                                   "evm": {"bytecode": {"object": "6080"}}}}},
             "sources": {"Token.sol": {"id": 0, "ast": {"nodeType": "SourceUnit"}}}}
        """
        // ignoreUnknownKeys lets the decoder skip keys such as the error's "type", which Error
        // does not declare; default Json would throw on them.
        val output = Json { ignoreUnknownKeys = true }.decodeFromString(Output.serializer(), solc)

        val warning = output.errors.single()
        assertEquals("warning", warning.severity)
        // sourceLocation is nullable, so !! asserts it is present before reading end, 20.
        assertEquals(20, warning.sourceLocation!!.end)
        assertEquals(1, output.contracts.getValue("Token.sol").getValue("Token").abi.size)
        assertEquals("SourceUnit", output.sources.getValue("Token.sol").ast.getValue("nodeType").jsonPrimitive.content)
        // An empty object decodes to Output() even with default Json, which holds only if every
        // Output field has a default.
        assertEquals(Output(), Json.decodeFromString(Output.serializer(), "{}"))
    }

    @Test
    fun `solc settings encode with the optimizer disabled by default`() {
        val settings = SolcSettings(mapOf("*" to mapOf("*" to listOf("abi"))))
        // encodeDefaults is what makes the optimizer block appear: kotlinx otherwise omits fields
        // equal to their defaults, and optimizer was never passed to the constructor.
        assertEquals(
            """{"outputSelection":{"*":{"*":["abi"]}},"optimizer":{"enabled":false}}""",
            Json { encodeDefaults = true }.encodeToString(SolcSettings.serializer(), settings)
        )
    }
}
