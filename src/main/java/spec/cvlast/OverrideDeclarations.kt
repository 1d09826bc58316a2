/*
 * Collects the overriding CVL definitions and CVL functions in two lists, and exposes them
 * together as one list or as their ids.
 */
package spec.cvlast

import kotlinx.serialization.Serializable

@Serializable
data class OverrideDeclarations(
    val overriddenDefinitions : List<OverrideDeclaration.CVLDefinition>,
    val overriddenCVLFunctions : List<OverrideDeclaration.CVLFunction>
) {
    constructor() : this(emptyList(), emptyList())

    /**
     * Definitions come first, then functions; duplicates are kept.
     */
    fun getAllDecls() : List<OverrideDeclaration<*>> =  overriddenDefinitions + overriddenCVLFunctions
    fun getAllDeclsIds() : List<String> = getAllDecls().map { it.id }
}
