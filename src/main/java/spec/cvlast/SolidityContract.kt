/*
 * Names a contract; toString gives the bare name, such as "Token".
 */
package spec.cvlast

import kotlinx.serialization.Serializable

@Serializable
data class SolidityContract(val name: String) {
    override fun toString(): String = name
}
