/*
 * Reads and writes UserShortObjectiveDto for kotlinx.serialization through the nested Serializer
 * object. The descriptor fixes uid, name, image and color at indices 0 to 3, and the decode loop,
 * the encode calls and childSerializers all share that order. Every element is optional. Missing
 * keys leave the same null the constructor uses as its default, and null values are left out of
 * the output unless the format asks for defaults to be encoded. The file-level Suppress opens
 * internal kotlinx.serialization classes to this file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package ru.galvofen.lifestyle.data.net.schedule.model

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

@Serializable(with = UserShortObjectiveDto.Serializer::class)
data class UserShortObjectiveDto(
    val uid: String? = null,
    val name: String? = null,
    val image: String? = null,
    val color: String? = null
) {
    object Serializer : GeneratedSerializer<UserShortObjectiveDto> {
        /**
         * The true flag marks each element as optional, so the decoder does not demand the key.
         * Passing this makes childSerializers the source of the element descriptors.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(UserShortObjectiveDto::class.java.name, this, 4).apply {
                addElement("uid", true)
                addElement("name", true)
                addElement("image", true)
                addElement("color", true)
            }

        override fun deserialize(decoder: Decoder): UserShortObjectiveDto {
            val composite = decoder.beginStructure(descriptor)

            // These start at null, matching the constructor defaults, so an absent key gives the
            // same value a Kotlin caller gets by omitting that argument.
            var uid: String? = null
            var name: String? = null
            var image: String? = null
            var color: String? = null

            // Keys may arrive in any order. decodeElementIndex returns the descriptor index of
            // each key until DECODE_DONE.
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The current value is passed as the previous one, so for a repeated key
                        // the later value replaces the earlier one.
                        uid = composite.decodeNullableSerializableElement(
                            descriptor, index, String.serializer().nullable, uid
                        )
                    }
                    1 -> {
                        name = composite.decodeNullableSerializableElement(
                            descriptor, index, String.serializer().nullable, name
                        )
                    }
                    2 -> {
                        image = composite.decodeNullableSerializableElement(
                            descriptor, index, String.serializer().nullable, image
                        )
                    }
                    3 -> {
                        color = composite.decodeNullableSerializableElement(
                            descriptor, index, String.serializer().nullable, color
                        )
                    }
                    // DECODE_DONE ends the loop. An index outside 0..3 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // No missing-field check follows, so an empty object decodes to
            // UserShortObjectiveDto() with all four fields null.
            composite.endStructure(descriptor)
            return UserShortObjectiveDto(uid, name, image, color)
        }

        override fun serialize(encoder: Encoder, value: UserShortObjectiveDto) {
            with(encoder.beginStructure(descriptor)) {
                // An element is written when the format wants defaults or when its value differs
                // from the null default. Example: with Json's default settings,
                // UserShortObjectiveDto(uid = "42") encodes only the uid key. With encodeDefaults
                // turned on, all four keys appear, three of them as null.
                if (shouldEncodeElementDefault(descriptor, 0) || value.uid != null) {
                    encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.uid)
                }
                if (shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                    encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
                }
                if (shouldEncodeElementDefault(descriptor, 2) || value.image != null) {
                    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.image)
                }
                if (shouldEncodeElementDefault(descriptor, 3) || value.color != null) {
                    encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.color)
                }
                endStructure(descriptor)
            }
        }

        /**
         * The entries must match the descriptor's index order. Each one is nullable because every
         * field accepts null.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable
            )
        }
    }
}
