/*
 * A method id on a host contract, decoded polymorphically through jalbetro.
 */
package spec.cvlast

interface SymbolicContractMethod {
    val methodId: String
    val host: SolidityContract
}
