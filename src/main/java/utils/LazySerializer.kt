package utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Works through the serializer that [provider] builds, built on first use, so that classes whose
 * serializers refer to each other can be joined.
 */
open class LazySerializer<T>(provider: () -> KSerializer<*>) : KSerializer<T> {
    @Suppress("UNCHECKED_CAST")
    private val delegate: KSerializer<T> by lazy { provider() as KSerializer<T> }

    override val descriptor: SerialDescriptor get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: T) {
        delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): T {
        return delegate.deserialize(decoder)
    }
}
