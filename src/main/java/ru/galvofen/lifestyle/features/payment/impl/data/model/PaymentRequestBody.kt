/*
 * Defines the request body for a payment, made of three required string fields uid, owner and
 * card. Its explicit serializer maps each field to the JSON key of the same name. Decoding reads
 * elements in any order the format gives, sets one bit per element in seen, and throws a
 * missing-field error unless all three bits are set. Any index that is not a declared element
 * throws UnknownFieldException. Encoding writes all three strings in index order with no default
 * handling, since none of the properties has a default.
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

@Serializable(with = PaymentRequestBody.Serializer::class)
public data class PaymentRequestBody(
    @SerialName(value = "uid")
    @JvmField
    public val uid: String,
    @SerialName(value = "owner")
    @JvmField
    public val owner: String,
    @SerialName(value = "card")
    @JvmField
    public val card: String,
) {
    public companion object {
    }

    internal object Serializer : GeneratedSerializer<PaymentRequestBody> {
        /**
         * The element order uid, owner, card defines indices 0 to 2. These are both the values
         * decodeElementIndex returns and the bit positions 1, 2 and 4 used in seen.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentRequestBody", this, 3).apply {
            addElement(name = "uid", isOptional = false)
            addElement(name = "owner", isOptional = false)
            addElement(name = "card", isOptional = false)
        }

        override fun deserialize(decoder: Decoder): PaymentRequestBody {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            // The locals start as null, so the mask, not the values, records which elements
            // arrived. decodeStringElement never stores null into them.
            var local0 = null as String?
            var local1 = null as String?
            var local2 = null as String?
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

                    2 -> {
                        local2 = input.decodeStringElement(desc, 2)
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // Mask 7 requires all three elements. For example, input with only uid and card gives
            // seen = 1 or 4 = 5, which is not 7, so the call throws and reports owner as missing.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, desc)
            }
            // The !! assertions rest on the mask check just above: reaching this point means each
            // local was assigned.
            return PaymentRequestBody(
                uid = local0!!,
                owner = local1!!,
                card = local2!!,
            )
        }

        override fun serialize(encoder: Encoder, value: PaymentRequestBody) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            // Each call writes one element by its index. The order matches the descriptor, so the
            // output carries uid, owner, card in that order.
            output.encodeStringElement(desc, 0, value.uid)
            output.encodeStringElement(desc, 1, value.owner)
            output.encodeStringElement(desc, 2, value.card)
            output.endStructure(desc)
        }

        /**
         * Three String serializers, one per element in descriptor order, from which the descriptor
         * takes its element descriptors.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(String.serializer(), String.serializer(), String.serializer())
        }

        /**
         * Returns an empty array because the class has no type parameters.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }
    }
}
