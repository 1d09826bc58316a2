/*
 * Writes a BigInteger as lowercase base-16 digits and reads them back with radix 16; a negative
 * value keeps a leading minus, so -255 becomes "-ff".
 */
package utils

import java.math.BigInteger

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A BigInteger as a hex string without prefix, e.g. "a9059cbb". */
object BigIntegerSerializer : KSerializer<BigInteger> {
    override val descriptor = PrimitiveSerialDescriptor("utils.BigIntegerSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigInteger) = encoder.encodeString(value.toString(16))

    /**
     * A "0x" prefix is not accepted: BigInteger rejects the x with NumberFormatException.
     */
    override fun deserialize(decoder: Decoder): BigInteger = BigInteger(decoder.decodeString(), 16)
}
