/*
 * Carries an optional integer holdingCode and converts it to and from a one-element
 * kotlinx.serialization structure. The nested Serializer describes the single optional element.
 * serialize writes the element only when it is non-null or when the format asks for defaults.
 * deserialize reads elements until DECODE_DONE and leaves the value null when the key is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.user.model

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

@Serializable
data class HoldingCodeDto(
    val holdingCode: Int? = null
) {
    @Suppress("unused")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<HoldingCodeDto> {
        /**
         * isOptional = true lets input omit holdingCode. deserialize then falls back to null,
         * which matches the constructor default.
         */
        override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
            "ru.galvofen.lifestyle.data.net.user.model.HoldingCodeDto", Serializer, 1
        ) {}.apply { this.addElement("holdingCode", isOptional = true) }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable)

        override fun serialize(
            encoder: Encoder, value: HoldingCodeDto
        ) {
            val struct = encoder.beginStructure(descriptor)
            // A null holdingCode equals the default. With a format that skips defaults, such as
            // Json with encodeDefaults off, HoldingCodeDto() encodes as {} and HoldingCodeDto(5)
            // encodes as {"holdingCode":5}.
            if (struct.shouldEncodeElementDefault(descriptor, 0) || value.holdingCode != null) {
                struct.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.holdingCode)
            }
            struct.endStructure(descriptor)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        override fun deserialize(decoder: Decoder): HoldingCodeDto {
            var holdingCode: Int? = null
            val struct = decoder.beginStructure(descriptor)
            var end = false
            while (!end) {
                when (val i = struct.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> end = true
                    0 -> {
                        // The current value is passed as previousValue, and a repeated key leaves
                        // the last decoded value. An explicit null in the input is stored as null.
                        holdingCode = struct.decodeNullableSerializableElement(
                            descriptor, 0, Int.serializer(), holdingCode
                        )
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            struct.endStructure(descriptor)
            // A missing key and an explicit null both end here as a null holdingCode.
            return HoldingCodeDto(holdingCode = holdingCode)
        }
    }

    companion object {
    }
}
