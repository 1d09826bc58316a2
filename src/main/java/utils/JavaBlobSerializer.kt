/*
 * Lets kotlinx.serialization carry any Java Serializable value as one Base64 string. serialize
 * writes the object with Java serialization, Base64-encodes the bytes and passes the text to the
 * String serializer, and deserialize reverses both steps.
 */
package utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class JavaBlobSerializer<T:Serializable> : KSerializer<T> {
    /**
     * Reusing the String descriptor makes formats see this value as a plain string.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun serialize(encoder: Encoder, value: T) {
        String.serializer().serialize(encoder, encode(value))
    }

    override fun deserialize(decoder: Decoder): T {
        return decode(String.serializer().deserialize(decoder))
    }

    fun encode(value: T): String {
        return ByteArrayOutputStream().use { bos ->
            ObjectOutputStream(bos).use { oos ->
                oos.writeObject(value)
            }
            // Reads bos only after the inner ObjectOutputStream is closed, so its buffered bytes
            // have been flushed into it.
            Base64.getEncoder().encodeToString(bos.toByteArray())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun decode(encoded: String): T {
        // Malformed Base64 throws IllegalArgumentException here, before any stream is opened.
        val bytes = Base64.getDecoder().decode(encoded)
        ByteArrayInputStream(bytes).use { bis ->
            ObjectInputStream(bis).use { ois ->
                return ois.readObject() as T
            }
        }
    }
}
