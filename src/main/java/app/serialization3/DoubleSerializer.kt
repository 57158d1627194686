/*
 * Maps a Kotlin Double to the format's primitive double, with descriptor name kotlin.Double and
 * kind DOUBLE. Encoding and decoding are each one direct call, and DoubleArraySerializer uses this
 * object for its elements.
 */
package app.serialization3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PrimitiveSerialDescriptor

object DoubleSerializer : KSerializer<Double> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE)
    override fun deserialize(decoder: Decoder): Double = decoder.decodeDouble()
    override fun serialize(encoder: Encoder, value: Double) = encoder.encodeDouble(value)
}
