/*
 * Runs a demo main that prints EVM word arithmetic, decodes a small solc output, and round-trips a
 * CVL type and a spec type through JSON. It ends by decoding a SymbolicContractMethod through the
 * reflective module. signed shows words above MAX_EVM_INT256 as negatives by subtracting 2^256.
 */
package example

import compiler.data.Output
import evm.EVMOps
import evm.EVM_MOD_GROUP256
import evm.MAX_EVM_INT256
import evm.MAX_EVM_UINT256
import jalbetro.reflectivePolymorphicModule
import java.math.BigInteger
import kotlinx.serialization.json.Json
import spec.cvlast.CVLType
import spec.cvlast.CVLType.PureCVLType
import spec.cvlast.SpecType
import spec.cvlast.SymbolicContractMethod

/** A word as the signed operations read it. */
fun signed(word: BigInteger): BigInteger = if (word > MAX_EVM_INT256) word - EVM_MOD_GROUP256 else word

fun main() {
    // 0 - 7 wraps to 2^256 - 7, printed as 64 hex digits ending in f9.
    val minusSeven = EVMOps.sub(BigInteger.ZERO, BigInteger.valueOf(7))
    println("0 - 7          = 0x" + minusSeven.toString(16))
    println("max + 1        = " + EVMOps.add(MAX_EVM_UINT256, BigInteger.ONE))
    // Read through signed, sdiv gives -3 and smod gives -1, and sar of -7 by 1 floors -3.5 to -4.
    println("-7 sdiv 2      = " + signed(EVMOps.sdiv(minusSeven, BigInteger.TWO)))
    println("-7 smod 3      = " + signed(EVMOps.smod(minusSeven, BigInteger.valueOf(3))))
    println("-7 sar 1       = " + signed(EVMOps.sar(minusSeven, BigInteger.ONE)))

    val solc = """{"errors":[{"severity":"warning","message":"Unused local variable.","type":"Warning"}],
        "contracts":{"Token.sol":{"Token":{"abi":[],"evm":{}}}},"sources":{"Token.sol":{"id":0,"ast":{"nodeType":"SourceUnit"}}}}"""
    // The error here has no sourceLocation, so it decodes to null by default.
    val output = Json { ignoreUnknownKeys = true }.decodeFromString(Output.serializer(), solc)
    println("solc errors    = " + output.errors)
    // Prints each file name with the set of contract names it holds, here Token.sol with [Token].
    println("solc contracts = " + output.contracts.mapValues { it.value.keys })

    val ghost: CVLType = PureCVLType.Ghost.Mapping(PureCVLType.Primitive.UIntK(256), PureCVLType.Primitive.Bool)
    val ghostJson = Json.encodeToString(CVLType.serializer(), ghost)
    println("CVL type       = $ghostJson")
    println("read back      = " + Json.decodeFromString(CVLType.serializer(), ghostJson))

    val spec: SpecType = SpecType.Single.GeneratedFromBasicRule.ReachabilityCheck("transferPreservesSupply")
    val specJson = Json.encodeToString(SpecType.serializer(), spec)
    println("spec type      = $specJson")
    println("read back      = " + Json.decodeFromString(SpecType.serializer(), specJson))

    // The module supplies the reader for the "type" discriminator; the class it names is loaded
    // with Class.forName when decoding needs it.
    val json = Json { serializersModule = reflectivePolymorphicModule }
    val method = json.decodeFromString<SymbolicContractMethod>(
        """{"type":"spec.cvlast.ParametricMethod","methodId":"transfer(address,uint256)","host":{"name":"Token"}}"""
    )
    println("method         = $method (${method::class.simpleName})")
}
