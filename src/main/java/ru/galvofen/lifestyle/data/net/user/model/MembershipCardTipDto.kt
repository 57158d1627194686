/*
 * Describes a membership-card tip: texts, a tip type, gym and card identifiers, an amount and a
 * price. It converts the tip to and from a nine-element kotlinx.serialization structure. The
 * nested Serializer gives each property one fixed index, shared by the descriptor,
 * childSerializers, serialize and deserialize, so all four must change together. Every element is
 * optional and nullable. serialize skips null properties unless the format requests defaults, and
 * deserialize starts each local at null and overwrites only the keys the input contains. The price
 * property travels under the serial name basePrice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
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

/**
 * Every property defaults to null, and the serializer's handling of absent and skipped elements
 * depends on that default being null.
 */
@Serializable
data class MembershipCardTipDto(
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val type: MembershipCardTipTypeDto? = null,
    val gymUid: String? = null,
    val cardUid: String? = null,
    val cardName: String? = null,
    val amount: Int? = null,
    @SerialName("basePrice")
    val price: Int? = null
) {
    @Suppress("unused", "UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<MembershipCardTipDto> {
        /**
         * Element names are added in property order, from index 0 (title) to index 8. Index 8 is
         * registered as basePrice, so its wire key differs from the Kotlin name price.
         */
        override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
            "ru.galvofen.lifestyle.data.net.user.model.MembershipCardTipDto", Serializer, 9
        ) {}.apply {
            this.addElement("title", isOptional = true)
            this.addElement("description", isOptional = true)
            this.addElement("buttonText", isOptional = true)
            this.addElement("type", isOptional = true)
            this.addElement("gymUid", isOptional = true)
            this.addElement("cardUid", isOptional = true)
            this.addElement("cardName", isOptional = true)
            this.addElement("amount", isOptional = true)
            this.addElement("basePrice", isOptional = true)
        }

        // Only elements that need a non-builtin serializer are filled in
        private val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            MembershipCardTipTypeDto.serializer(),
            null,
            null,
            null,
            null,
            null
        )

        /**
         * Returns one nullable serializer per element, in descriptor order. Only slot 3 needs the
         * enum serializer from the private array; the other slots use the built-in String or Int
         * serializers. The unchecked cast holds because slot 3 is filled with
         * MembershipCardTipTypeDto.serializer().
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[3] as KSerializer<MembershipCardTipTypeDto>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )

        override fun serialize(
            encoder: Encoder, value: MembershipCardTipDto
        ) {
            val struct = encoder.beginStructure(descriptor)
            // Each block follows the same rule: a null property is left out unless
            // shouldEncodeElementDefault reports that the format wants defaults. For example,
            // MembershipCardTipDto(title = "Hi") with Json defaults off yields only
            // {"title":"Hi"}.
            if (struct.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
                struct.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
            }
            if (struct.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
                struct.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.description)
            }
            if (struct.shouldEncodeElementDefault(descriptor, 2) || value.buttonText != null) {
                struct.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.buttonText)
            }
            // The tip type is written through the enum serializer stored at childSerializers index
            // 3, which decides the wire form of each entry.
            if (struct.shouldEncodeElementDefault(descriptor, 3) || value.type != null) {
                struct.encodeNullableSerializableElement(
                    descriptor, 3, childSerializers[3] as KSerializer<MembershipCardTipTypeDto>, value.type
                )
            }
            if (struct.shouldEncodeElementDefault(descriptor, 4) || value.gymUid != null) {
                struct.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.gymUid)
            }
            if (struct.shouldEncodeElementDefault(descriptor, 5) || value.cardUid != null) {
                struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.cardUid)
            }
            if (struct.shouldEncodeElementDefault(descriptor, 6) || value.cardName != null) {
                struct.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.cardName)
            }
            if (struct.shouldEncodeElementDefault(descriptor, 7) || value.amount != null) {
                struct.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.amount)
            }
            // price is written at index 8, whose descriptor name is basePrice, so the output key
            // is basePrice.
            if (struct.shouldEncodeElementDefault(descriptor, 8) || value.price != null) {
                struct.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.price)
            }
            struct.endStructure(descriptor)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        /**
         * All nine locals start at null, which equals each constructor default. A key missing from
         * the input therefore yields a null property, with no presence bit mask needed.
         */
        override fun deserialize(decoder: Decoder): MembershipCardTipDto {
            var title: String? = null
            var description: String? = null
            var buttonText: String? = null
            var type: MembershipCardTipTypeDto? = null
            var gymUid: String? = null
            var cardUid: String? = null
            var cardName: String? = null
            var amount: Int? = null
            var price: Int? = null
            val struct = decoder.beginStructure(descriptor)
            var end = false
            while (!end) {
                // The decoder reports element indices in input order, not descriptor order, until
                // it returns DECODE_DONE. An index outside 0..8 ends decoding with
                // UnknownFieldException.
                when (val i = struct.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> end = true
                    0 -> {
                        title = struct.decodeNullableSerializableElement(
                            descriptor, 0, String.serializer(), title
                        )
                    }
                    1 -> {
                        description = struct.decodeNullableSerializableElement(
                            descriptor, 1, String.serializer(), description
                        )
                    }
                    2 -> {
                        buttonText = struct.decodeNullableSerializableElement(
                            descriptor, 2, String.serializer(), buttonText
                        )
                    }
                    3 -> {
                        // Uses the same index-3 enum serializer as serialize, so a decoded type
                        // matches the encoded form.
                        type = struct.decodeNullableSerializableElement(
                            descriptor, 3, childSerializers[3] as KSerializer<MembershipCardTipTypeDto>, type
                        )
                    }
                    4 -> {
                        gymUid = struct.decodeNullableSerializableElement(
                            descriptor, 4, String.serializer(), gymUid
                        )
                    }
                    5 -> {
                        cardUid = struct.decodeNullableSerializableElement(
                            descriptor, 5, String.serializer(), cardUid
                        )
                    }
                    6 -> {
                        cardName = struct.decodeNullableSerializableElement(
                            descriptor, 6, String.serializer(), cardName
                        )
                    }
                    7 -> {
                        amount = struct.decodeNullableSerializableElement(
                            descriptor, 7, Int.serializer(), amount
                        )
                    }
                    8 -> {
                        // The input key basePrice arrives as index 8 and fills price.
                        price = struct.decodeNullableSerializableElement(
                            descriptor, 8, Int.serializer(), price
                        )
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            // The structure is closed after the loop has consumed every element and before the
            // result is built.
            struct.endStructure(descriptor)
            // Named arguments tie each local to its property, so the constructor's parameter order
            // does not have to follow descriptor order.
            return MembershipCardTipDto(
                title = title,
                description = description,
                buttonText = buttonText,
                type = type,
                gymUid = gymUid,
                cardUid = cardUid,
                cardName = cardName,
                amount = amount,
                price = price
            )
        }
    }

    companion object {
    }
}
