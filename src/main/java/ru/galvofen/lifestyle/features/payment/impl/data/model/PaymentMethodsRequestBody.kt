/*
 * Defines the request body that sends a list of PaymentServiceInfoDto under the key "services",
 * together with its explicit serializer. The single element is required. Decoding fails with a
 * missing-field error if the key never appears, and encoding always writes it. The list serializer
 * is built once in the companion and reused by deserialize, serialize and childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ru.galvofen.lifestyle.features.payment.impl.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PaymentMethodsRequestBody.Serializer::class)
public data class PaymentMethodsRequestBody(
    @SerialName(value = "services")
    @JvmField
    public val services: List<PaymentServiceInfoDto>,
) {
    public companion object {
        /**
         * Index 0 of this array corresponds to element 0, "services". All three serializer methods
         * read it by that index.
         */
        private val servicesSerializers: Array<KSerializer<*>> = arrayOf(ListSerializer(PaymentServiceInfoDto.serializer()))

    }

    internal object Serializer : GeneratedSerializer<PaymentMethodsRequestBody> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentMethodsRequestBody", this, 1).apply {
            addElement(name = "services", isOptional = false)
        }

        override fun deserialize(decoder: Decoder): PaymentMethodsRequestBody {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            val childSerializers = servicesSerializers
            var local0 = null as List<PaymentServiceInfoDto>?
            // Bit i is set once element i has been decoded
            var seen = 0
            var ds = true
            while (ds) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    DECODE_DONE -> ds = false

                    0 -> {
                        local0 = input.decodeSerializableElement(desc, 0, childSerializers[0] as KSerializer<List<PaymentServiceInfoDto>>, local0)
                        // With only one element, assigning 1 directly sets the same bit that
                        // or-ing would.
                        seen = 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // Mask 1 requires the services element. An empty list still counts as present, because
            // the bit is set as soon as the element is decoded, whatever its contents.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, desc)
            }
            return PaymentMethodsRequestBody(
                services = local0!!,
            )
        }

        override fun serialize(encoder: Encoder, value: PaymentMethodsRequestBody) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            // There is no default check here, because services has no default value. It is
            // therefore encoded even when the list is empty.
            output.encodeSerializableElement(desc, 0, servicesSerializers[0] as KSerializer<List<PaymentServiceInfoDto>>, value.services)
            output.endStructure(desc)
        }

        /**
         * The descriptor reads its element serializers from this array. Returning the cached
         * instance keeps one list serializer for both encoding and decoding.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(servicesSerializers[0])
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }
    }
}
