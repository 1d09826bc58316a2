package spec.cvlast

import kotlinx.serialization.Serializable

/** A CVL declaration that overrides one of the same id; T is the declaration's own class. */
@Serializable
sealed class OverrideDeclaration<T> {
    abstract val id: String

    @Serializable
    data class CVLDefinition(override val id: String) : OverrideDeclaration<CVLDefinition>()

    @Serializable
    data class CVLFunction(override val id: String) : OverrideDeclaration<CVLFunction>()
}
