/*
 * Handles encoding and decoding of PaymentServiceDto, which holds a name plus a quantity and a
 * price as nullable doubles, through its nested Serializer object. The descriptor assigns name,
 * quantity and price to indices 0, 1 and 2, and every method addresses elements by those numbers.
 * All elements are optional: absent input keys stay null, and null fields are dropped from output
 * unless the format encodes defaults. Suppressing visibility errors lets the file reference
 * internal kotlinx.serialization classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = PaymentServiceDto.Serializer::class)
data class PaymentServiceDto(
    val name: String? = null,
    val quantity: Double? = null,
    val price: Double? = null,
) {
    object Serializer : GeneratedSerializer<PaymentServiceDto> {
        /**
         * The true flag marks each element as optional. Passing this makes childSerializers the
         * source of the element descriptors.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(PaymentServiceDto::class.java.name, this, 3).apply {
                addElement("name", true)
                addElement("quantity", true)
                addElement("price", true)
            }

        override fun deserialize(decoder: Decoder): PaymentServiceDto {
            val composite = decoder.beginStructure(descriptor)

            var name: String? = null
            var quantity: Double? = null
            var price: Double? = null

            // Each decoded key selects its branch by index. A later duplicate key overwrites the
            // earlier value.
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        name = composite.decodeNullableSerializableElement(
                            descriptor, index, String.serializer().nullable, name
                        )
                    }
                    1 -> {
                        // Quantity and price use Double.serializer, so a whole number such as 2 in
                        // the input decodes as 2.0.
                        quantity = composite.decodeNullableSerializableElement(
                            descriptor, index, Double.serializer().nullable, quantity
                        )
                    }
                    2 -> {
                        price = composite.decodeNullableSerializableElement(
                            descriptor, index, Double.serializer().nullable, price
                        )
                    }
                    // DECODE_DONE ends the loop. Any other index throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // There is no required-element check, so an empty object decodes to
            // PaymentServiceDto(null, null, null).
            composite.endStructure(descriptor)
            return PaymentServiceDto(name, quantity, price)
        }

        override fun serialize(encoder: Encoder, value: PaymentServiceDto) {
            with(encoder.beginStructure(descriptor)) {
                // Each null field is skipped unless shouldEncodeElementDefault is true. Example:
                // PaymentServiceDto("Massage", 2.0, null) writes only name and quantity, while a
                // format that encodes defaults also writes price as null.
                if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                    encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
                }
                if (shouldEncodeElementDefault(descriptor, 1) || value.quantity != null) {
                    encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.quantity)
                }
                if (shouldEncodeElementDefault(descriptor, 2) || value.price != null) {
                    encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.price)
                }
                endStructure(descriptor)
            }
        }

        /**
         * The serializers must follow the descriptor's index order: String for name, then Double
         * for quantity and price, each wrapped to allow null.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable
            )
        }
    }
}
