/*
 * Maps a JSON payment response with two required string keys onto PaymentByWclAccountResponse,
 * using an explicit kotlinx.serialization serializer. The wire key "orderId" fills the property
 * transactionId, and the wire key "uid" fills the property orderId, so the Kotlin names differ
 * from the JSON keys. Decoding loops over the element indices the format reports and records each
 * decoded field as a bit in a mask. It fails with a missing-field error unless both bits are set.
 * Encoding writes both strings in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with= argument makes the nested Serializer the serializer for this class, so serializer()
 * and format calls on this type resolve to it.
 */
@Serializable(with = PaymentByWclAccountResponse.Serializer::class)
public data class PaymentByWclAccountResponse(
    @SerialName(value = "orderId")
    @JvmField
    public val transactionId: String,
    @SerialName(value = "uid")
    @JvmField
    public val orderId: String,
) {
    public companion object {
    }

    internal object Serializer : GeneratedSerializer<PaymentByWclAccountResponse> {
        /**
         * Indices 0 and 1 of these elements are the values decodeElementIndex returns and the bit
         * positions in seen. The count 2 must equal the number of addElement calls.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentByWclAccountResponse", this, 2).apply {
            addElement(name = "orderId", isOptional = false)
            addElement(name = "uid", isOptional = false)
        }

        override fun deserialize(decoder: Decoder): PaymentByWclAccountResponse {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            var local0 = null as String?
            var local1 = null as String?
            // Bit i is set once element i has been decoded
            var seen = 0
            var ds = true
            while (ds) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    DECODE_DONE -> ds = false

                    0 -> {
                        local0 = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        local1 = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // Mask 3 is binary 11, so both fields are required. For example, a payload with only
            // "uid" leaves seen = 2, and 2 and 3 = 2, so the call throws and reports "orderId" as
            // missing.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, desc)
            }
            // Both locals are non-null here, because the mask check passed and decodeStringElement
            // returns a non-null String.
            return PaymentByWclAccountResponse(
                transactionId = local0!!,
                orderId = local1!!,
            )
        }

        override fun serialize(encoder: Encoder, value: PaymentByWclAccountResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            // The elements are written in index order, so the output always carries the key
            // "orderId" followed by "uid".
            output.encodeStringElement(desc, 0, value.transactionId)
            output.encodeStringElement(desc, 1, value.orderId)
            output.endStructure(desc)
        }

        /**
         * The descriptor, built with this serializer as its source, takes its element descriptors
         * from this array, so the order must match the addElement calls.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(String.serializer(), String.serializer())
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }
    }
}
