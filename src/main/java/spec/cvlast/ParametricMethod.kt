/*
 * Pairs a method id with its host contract as a symbolic contract method.
 */
package spec.cvlast

import kotlinx.serialization.Serializable

@Serializable
data class ParametricMethod(

    override val methodId: String,
    override val host: SolidityContract
) : SymbolicContractMethod {
    /**
     * Uses the host's own string form, joined to the id by a dot.
     */
    override fun toString(): String {
        return "$host.$methodId"
    }
}
