/*
 * Writes a BigInteger as its base-10 text and reads it back with the BigInteger string
 * constructor, so a value of any size is carried as a JSON string rather than as a JSON number.
 */
package bridge

import java.math.BigInteger

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A BigInteger as a decimal string, as solc writes storage slots. */
object BigIntegerDecimalSerializer : KSerializer<BigInteger> {
    override val descriptor = PrimitiveSerialDescriptor("bridge.BigIntegerDecimalSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigInteger) = encoder.encodeString(value.toString())

    /**
     * Text that is not a decimal integer makes the BigInteger constructor throw
     * NumberFormatException.
     */
    override fun deserialize(decoder: Decoder): BigInteger = BigInteger(decoder.decodeString())
}
