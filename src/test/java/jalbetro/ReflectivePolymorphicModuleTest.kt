/*
 * Checks that a Json instance built with reflectivePolymorphicModule decodes the abstract
 * SymbolicContractMethod as whatever class the "type" field names. It also checks that a name
 * matching no class throws ClassNotFoundException.
 */
package jalbetro

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.serialization.json.Json
import spec.cvlast.ParametricMethod
import spec.cvlast.SymbolicContractMethod

class ReflectivePolymorphicModuleTest {
    private val json = Json { serializersModule = reflectivePolymorphicModule }

    @Test
    fun `a base type reads as the class its type names`() {
        val method = json.decodeFromString<SymbolicContractMethod>(
            """{"type":"spec.cvlast.ParametricMethod","methodId":"transfer(address,uint256)","host":{"name":"Token"}}"""
        )
        // The cast only succeeds if the named class was actually built, and its text joins the
        // host name to the methodId.
        assertEquals("Token.transfer(address,uint256)", (method as ParametricMethod).toString())
    }

    @Test
    fun `a class name that does not exist fails`() {
        assertFailsWith<ClassNotFoundException> {
            json.decodeFromString<SymbolicContractMethod>("""{"type":"spec.cvlast.NoSuchMethod","methodId":"f()"}""")
        }
    }
}
