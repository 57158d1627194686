/*
 * Represents a room by optional uid and name strings and serializes it with the nested Serializer.
 * Decoding loops over the element indices the decoder reports, saves each string to a local and
 * sets a bit for it. The mask-taking constructor then assembles the room. Encoding writes an
 * element when it is non-null or when the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package ru.galvofen.lifestyle.data.net.useractivity.model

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

/**
 * Maps UserActivityRoom object
 *
 */
@Suppress("unused")
@Serializable(with = UserActivityRoomDto.Serializer::class)
class UserActivityRoomDto constructor(
    val uid: String? = null,
    val name: String? = null,
) {
    /**
     * Same as calling the primary constructor with no arguments, so both fields are null.
     */
    constructor() : this(null, null)

    /**
     * Keeps only the fields whose bit is set in [seen]; the others stay null.
     */
    constructor(seen: Int, uid: String?, name: String?) : this(
        if ((seen and 1) == 0) null else uid,
        if ((seen and 2) == 0) null else name,
    )

    object Serializer : GeneratedSerializer<UserActivityRoomDto> {

        // Both elements are nullable strings, in the order uid, name.
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                    String.serializer().nullable,
                    String.serializer().nullable,
                )
        }

        // uid is element 0 and name is element 1; the when branches, seen bits 1 and 2 and the
        // encode calls all rely on that order, and optional elements may be missing from input.
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityRoomDto", this, 2,
        ).apply {
            addElement("uid", true)
            addElement("name", true)
        }

        override fun deserialize(decoder: Decoder): UserActivityRoomDto {
            // Start serial descriptor from given decoder
            val structDecoder = decoder.beginStructure(descriptor)

            // Set default field values
            var fieldUid: String? = null
            var fieldName: String? = null

            // Bit mask of the decoded fields
            var seen = 0

            // Start serial descriptor loop
            while (true) {
                val elementIndex = structDecoder.decodeElementIndex(descriptor)

                // An empty object reaches DECODE_DONE at once, giving seen = 0 and a room with
                // both fields null.
                if (elementIndex == CompositeDecoder.DECODE_DONE) break

                when (elementIndex) {
                    0 -> {
                        // A repeated uid key overwrites the previously decoded string.
                        fieldUid = structDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), fieldUid)
                        seen = seen or 1
                    }

                    1 -> {
                        fieldName = structDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), fieldName)
                        seen = seen or 2
                    }

                    else -> {
                        // Only indices 0 and 1 are valid; anything else throws.
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // End the structure
            structDecoder.endStructure(descriptor)

            // If only name was read, seen = 2 and uid stays null; since the locals start as null,
            // the mask changes nothing here.
            return UserActivityRoomDto(seen, fieldUid, fieldName)
        }

        override fun serialize(encoder: Encoder, value: UserActivityRoomDto) {
            val structEncoder = encoder.beginStructure(descriptor)

            fun shouldEncode(fieldIndex: Int): Boolean {
                return structEncoder.shouldEncodeElementDefault(descriptor, fieldIndex)
            }

            with(UserActivityRoomDto.Companion) {
                // Skipped for a null uid unless the format asks for default values, so null fields
                // may be absent from the output.
                if (shouldEncode(0) || value.uid != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.uid)
                }
            }

            with(UserActivityRoomDto.Companion) {
                // name follows the same rule as uid.
                if (shouldEncode(1) || value.name != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
                }
            }

            structEncoder.endStructure(descriptor)
        }
    }

    override fun toString(): String {
        return "UserActivityRoomDto(uid=$uid, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivityRoomDto) {
            return false
        }

        // Rooms are equal when uid and name match by value.
        return this.uid == other.uid && this.name == other.name
    }

    override fun hashCode(): Int {
        // A null field contributes 0; for example, uid null and name null hash to 0.
        return ((uid.hashCode() * 31) + name.hashCode())
    }

}
