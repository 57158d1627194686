/*
 * Carries the linkedAccountUid string of a request body and converts it to and from a one-element
 * kotlinx.serialization structure. The nested Serializer writes the string at index 0. Its
 * deserialize reads elements until DECODE_DONE, and a bit mask records whether index 0 arrived.
 * The file-level suppression lets the code use the library's internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class ChangeUserAccountRequestBody(
    val linkedAccountUid: String
) {
    @Suppress("unused")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<ChangeUserAccountRequestBody> {
        /**
         * Element 0 is not optional. Its index must match the index used in serialize and
         * deserialize.
         */
        override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
            "ru.galvofen.lifestyle.data.net.user.model.ChangeUserAccountRequestBody", Serializer, 1
        ) {}.apply { this.addElement("linkedAccountUid", isOptional = false) }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

        override fun deserialize(decoder: Decoder): ChangeUserAccountRequestBody {
            var bitMask0 = 0
            var linkedAccountUid: String? = null
            val struct = decoder.beginStructure(descriptor)
            var end = false
            while (!end) {
                when (val i = struct.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> end = true
                    0 -> {
                        linkedAccountUid = struct.decodeStringElement(descriptor, 0)
                        // Bit 0 is set only after the string is assigned, so the bit marks that
                        // linkedAccountUid was present in the input.
                        bitMask0 = bitMask0 or 0b00000001
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            struct.endStructure(descriptor)
            // linkedAccountUid is required
            if ((bitMask0 and 0b00000001) != 0b00000001) {
                // For input without the key, bitMask0 stays 0, and 0 and 1 gives 0, so a
                // missing-field exception is thrown.
                throwMissingFieldException(bitMask0, 0b00000001, descriptor)
            }
            // The !! holds because this line is reached only when bit 0 was set.
            return ChangeUserAccountRequestBody(linkedAccountUid = linkedAccountUid!!)
        }

        override fun serialize(
            encoder: Encoder, value: ChangeUserAccountRequestBody
        ) {
            val struct = encoder.beginStructure(descriptor)
            // The uid is always written, even when empty, because the field has no default.
            struct.encodeStringElement(descriptor, 0, value.linkedAccountUid)
            struct.endStructure(descriptor)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    }

    companion object {
    }
}
