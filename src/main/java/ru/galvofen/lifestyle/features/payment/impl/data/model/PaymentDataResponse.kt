/*
 * Defines the payment-data response model and its explicit serializer. The model has an optional
 * nullable uid, a required list of PaymentOptionsDto, a required amount and an optional oldPrice.
 * Decoding accepts elements in whatever order the format reports them and tracks the required ones
 * in a bitmask. It rejects input that lacks uid, options or amount, while oldPrice falls back to
 * null. Encoding always writes the three required elements, and writes oldPrice only when it is
 * non-null or the format asks for defaults. The companion caches the list serializer that
 * deserialize, serialize and childSerializers share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PaymentDataResponse.Serializer::class)
public data class PaymentDataResponse(
    @SerialName(value = "uid")
    @JvmField
    public val uid: String?,
    @SerialName(value = "options")
    @JvmField
    public val options: List<PaymentOptionsDto>,
    @SerialName(value = "amount")
    @JvmField
    public val amount: Double,
    @SerialName(value = "oldPrice")
    @JvmField
    public val oldPrice: Double? = null,
) {
    public companion object {
        /**
         * Slot i matches element i. Only slot 1 holds a serializer; the other slots are null
         * because those elements use the String or Double serializers inline.
         */
        private val optionsSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(PaymentOptionsDto.Serializer), null, null)

    }

    internal object Serializer : GeneratedSerializer<PaymentDataResponse> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentDataResponse", this, 4).apply {
            addElement(name = "uid", isOptional = false)
            addElement(name = "options", isOptional = false)
            addElement(name = "amount", isOptional = false)
            // The isOptional flag lets oldPrice be absent without failing the mask check, and it
            // matches the constructor default of null.
            addElement(name = "oldPrice", isOptional = true)
        }

        override fun deserialize(decoder: Decoder): PaymentDataResponse {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            val childSerializers = optionsSerializers
            // local3 holds amount (element 2) and local2 holds oldPrice (element 3). The 0.0
            // starting value of local3 never reaches the result, because a missing amount fails
            // the mask check.
            var local0 = null as String?
            var local1 = null as List<PaymentOptionsDto>?
            var local2 = null as Double?
            var local3 = 0.0
            // Bit i is set once element i has been decoded
            var seen = 0
            var ds = true
            while (ds) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    DECODE_DONE -> ds = false

                    0 -> {
                        // uid must be present as a key but may carry null, which is why it uses
                        // the nullable decoder and still sets bit 0.
                        local0 = input.decodeNullableSerializableElement(desc, 0, String.serializer(), local0)
                        seen = seen or 1
                    }

                    1 -> {
                        local1 = input.decodeSerializableElement(desc, 1, childSerializers[1] as KSerializer<List<PaymentOptionsDto>>, local1)
                        seen = seen or 2
                    }

                    2 -> {
                        local3 = input.decodeDoubleElement(desc, 2)
                        seen = seen or 4
                    }

                    3 -> {
                        local2 = input.decodeNullableSerializableElement(desc, 3, Double.serializer(), local2)
                        // Bit 8 is recorded but lies outside mask 7, so input without oldPrice is
                        // accepted.
                        seen = seen or 8
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // Mask 7 (binary 0111) covers uid, options and amount. For example, input with uid and
            // amount but no options gives seen = 1 or 4 = 5; 5 and 7 = 5, which differs from 7, so
            // options is reported missing.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, desc)
            }
            // options is asserted with !! because the mask guarantees it was assigned. uid and
            // oldPrice may legitimately be null.
            return PaymentDataResponse(
                uid = local0,
                options = local1!!,
                amount = local3,
                oldPrice = local2,
            )
        }

        override fun serialize(encoder: Encoder, value: PaymentDataResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.uid)
            output.encodeSerializableElement(desc, 1, optionsSerializers[1] as KSerializer<List<PaymentOptionsDto>>, value.options)
            output.encodeDoubleElement(desc, 2, value.amount)
            // A null oldPrice equals its default, so it is skipped unless
            // shouldEncodeElementDefault returns true for this element, for example in a format
            // configured to encode defaults.
            if (output.shouldEncodeElementDefault(desc, 3) || null != value.oldPrice) {
                output.encodeNullableSerializableElement(desc, 3, Double.serializer(), value.oldPrice)
            }
            output.endStructure(desc)
        }

        /**
         * The order must match the addElement calls. The nullable wrappers mirror the nullable
         * property types of uid and oldPrice.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                optionsSerializers[1]!!, Double.serializer(), Double.serializer().nullable
            )
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }
    }
}
