/*
 * Describes one payment option: an optional owner plus lists of cards and deposits, with an
 * explicit serializer in which every element is optional. Decoding starts each local at the
 * property's default and overwrites only the elements the format reports. Missing keys therefore
 * yield a null owner and empty lists, and no missing-field check runs. Encoding mirrors this by
 * omitting any element equal to its default, unless the format asks for defaults. The companion
 * caches the two list serializers used by deserialize, serialize and childSerializers, indexed by
 * element position.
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
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The JSON key "card" feeds the property cards, so the key name differs from the property name.
 */
@Serializable(with = PaymentOptionsDto.Serializer::class)
public data class PaymentOptionsDto(
    @SerialName(value = "owner")
    @JvmField
    public val owner: OwnerDto? = null,
    @SerialName(value = "card")
    @JvmField
    public val cards: List<CardDto> = emptyList(),
    @SerialName(value = "deposits")
    @JvmField
    public val deposits: List<DepositDto> = emptyList(),
) {
    public companion object {
        /**
         * Slot 0 is null because owner's serializer is built inline with OwnerDto.serializer().
         * Slots 1 and 2 hold the card and deposit list serializers.
         */
        private val optionsSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(CardDto.serializer()), ListSerializer(DepositDto.serializer()))

    }

    internal object Serializer : GeneratedSerializer<PaymentOptionsDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentOptionsDto", this, 3).apply {
            // All three isOptional flags match the defaults in the constructor, so input with no
            // keys at all decodes to PaymentOptionsDto(null, [], []).
            addElement(name = "owner", isOptional = true)
            addElement(name = "card", isOptional = true)
            addElement(name = "deposits", isOptional = true)
        }

        override fun deserialize(decoder: Decoder): PaymentOptionsDto {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            val childSerializers = optionsSerializers
            // There is no seen mask here because nothing is required. The locals carry the
            // defaults that absent elements keep.
            var local0 = null as OwnerDto?
            var local1 = emptyList<CardDto>()
            var local2 = emptyList<DepositDto>()
            var ds = true
            while (ds) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    DECODE_DONE -> ds = false

                    // An explicit null for owner is accepted and stored, which gives the same
                    // result as omitting the key.
                    0 -> local0 = input.decodeNullableSerializableElement(desc, 0, OwnerDto.serializer(), local0)

                    1 -> local1 = input.decodeSerializableElement(desc, 1, childSerializers[1] as KSerializer<List<CardDto>>, local1)

                    2 -> local2 = input.decodeSerializableElement(desc, 2, childSerializers[2] as KSerializer<List<DepositDto>>, local2)

                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // The result is built directly from the locals, so an empty object decodes to a null
            // owner and two empty lists.
            return PaymentOptionsDto(
                owner = local0,
                cards = local1,
                deposits = local2,
            )
        }

        override fun serialize(encoder: Encoder, value: PaymentOptionsDto) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            if (output.shouldEncodeElementDefault(desc, 0) || null != value.owner) {
                output.encodeNullableSerializableElement(desc, 0, OwnerDto.serializer(), value.owner)
            }
            // List equality is structural, so any empty cards list counts as the default and is
            // skipped, not only the emptyList() instance. For example, cards = [] with defaults
            // off writes no "card" key.
            if (output.shouldEncodeElementDefault(desc, 1) || value.cards != emptyList<CardDto>()) {
                output.encodeSerializableElement(desc, 1, optionsSerializers[1] as KSerializer<List<CardDto>>, value.cards)
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.deposits != emptyList<DepositDto>()) {
                output.encodeSerializableElement(desc, 2, optionsSerializers[2] as KSerializer<List<DepositDto>>, value.deposits)
            }
            output.endStructure(desc)
        }

        /**
         * The non-null assertions hold because the companion fills slots 1 and 2; only slot 0 is
         * null.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                OwnerDto.serializer().nullable, optionsSerializers[1]!!,
                optionsSerializers[2]!!
            )
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }
    }
}
