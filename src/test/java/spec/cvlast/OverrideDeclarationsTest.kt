/*
 * Checks that OverrideDeclarations lists definitions before functions and keeps duplicate ids. It
 * also checks that it survives a JSON round trip and is empty when built with no arguments.
 */
package spec.cvlast

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json

class OverrideDeclarationsTest {
    @Test
    fun `definitions come before functions and duplicates stay`() {
        val decls = OverrideDeclarations(
            listOf(OverrideDeclaration.CVLDefinition("d"), OverrideDeclaration.CVLDefinition("d")),
            listOf(OverrideDeclaration.CVLFunction("f"))
        )
        assertEquals(listOf("d", "d", "f"), decls.getAllDeclsIds())
        assertEquals(OverrideDeclaration.CVLFunction("f"), decls.getAllDecls().last())
        assertEquals(decls, Json.decodeFromString(OverrideDeclarations.serializer(), Json.encodeToString(OverrideDeclarations.serializer(), decls)))
        // With no arguments, both lists default to empty.
        assertEquals(listOf(), OverrideDeclarations().getAllDecls())
    }
}
