/*
 * Serializes ServiceClubDto, a record of a uid, a name and two nullable Boolean flags, through the
 * nested Serializer object. The descriptor fixes uid, name, liked and hasAccess at indices 0 to 3,
 * and the decode branches, the encode calls and childSerializers all use those same numbers. Each
 * element is optional: keys missing on input keep null, and nulls are skipped on output unless the
 * format encodes defaults. Because liked and hasAccess are Boolean?, null stays distinct from
 * false. The visibility suppression gives the file access to internal kotlinx.serialization
 * classes.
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

@Serializable(with = ServiceClubDto.Serializer::class)
data class ServiceClubDto(
    val uid: String? = null,
    val name: String? = null,
    val liked: Boolean? = null,
    val hasAccess: Boolean? = null,
) {
    object Serializer : GeneratedSerializer<ServiceClubDto> {
        /**
         * The true flag marks each element as optional, so no key is demanded on input. Passing
         * this makes childSerializers the source of the element descriptors.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(ServiceClubDto::class.java.name, this, 4).apply {
                addElement("uid", true)
                addElement("name", true)
                addElement("liked", true)
                addElement("hasAccess", true)
            }

        override fun deserialize(decoder: Decoder): ServiceClubDto {
            val composite = decoder.beginStructure(descriptor)

            var uid: String? = null
            var name: String? = null
            // The flags start at null, not false, so an absent liked or hasAccess key stays
            // distinguishable from an explicit false.
            var liked: Boolean? = null
            var hasAccess: Boolean? = null

            // Keys are read in whatever order the input gives. Each index routes to one field, and
            // a repeated key overwrites the earlier value.
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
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
                        liked = composite.decodeNullableSerializableElement(
                            descriptor, index, Boolean.serializer().nullable, liked
                        )
                    }
                    3 -> {
                        hasAccess = composite.decodeNullableSerializableElement(
                            descriptor, index, Boolean.serializer().nullable, hasAccess
                        )
                    }
                    // DECODE_DONE ends the loop. Any other index throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The structure is closed once every key has been read. No required-element check
            // follows, since all four elements are optional.
            composite.endStructure(descriptor)
            return ServiceClubDto(uid, name, liked, hasAccess)
        }

        override fun serialize(encoder: Encoder, value: ServiceClubDto) {
            with(encoder.beginStructure(descriptor)) {
                // An element is written only when the format asks for defaults or its value is not
                // null, so output under default settings carries just the fields that are set.
                if (shouldEncodeElementDefault(descriptor, 0) || value.uid != null) {
                    encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.uid)
                }
                if (shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                    encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
                }
                // The check is against null, not false. ServiceClubDto(liked = false) still writes
                // liked as false, while a null hasAccess is left out unless
                // shouldEncodeElementDefault returns true.
                if (shouldEncodeElementDefault(descriptor, 2) || value.liked != null) {
                    encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.liked)
                }
                if (shouldEncodeElementDefault(descriptor, 3) || value.hasAccess != null) {
                    encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.hasAccess)
                }
                endStructure(descriptor)
            }
        }

        /**
         * The entries must match the descriptor's order: two nullable String serializers, then two
         * nullable Boolean serializers.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
            )
        }
    }
}
