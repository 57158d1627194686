/*
 * Holds an objective's optional uid, color and name and moves it through kotlinx.serialization via
 * the nested Serializer. On decode, each element index reported by the decoder selects a branch
 * that reads a nullable string into a local and sets that element's bit in a mask. The mask-taking
 * constructor then builds the object. On encode, each element is written if it is non-null or if
 * the format encodes defaults. Its shape matches UserActivityHintObjectiveDto except that the
 * first element is named uid instead of id.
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
 * Maps UserActivityObjective object
 *
 */
@Suppress("unused")
@Serializable(with = UserActivityObjectiveDto.Serializer::class)
class UserActivityObjectiveDto constructor(
    val uid: String? = null,
    val color: String? = null,
    val name: String? = null,
) {
    /**
     * Gives an instance whose three fields are all null.
     */
    constructor() : this(null, null, null)

    /**
     * Keeps only the fields whose bit is set in [seen]; the others stay null.
     */
    constructor(seen: Int, uid: String?, color: String?, name: String?) : this(
        if ((seen and 1) == 0) null else uid,
        if ((seen and 2) == 0) null else color,
        if ((seen and 4) == 0) null else name,
    )

    object Serializer : GeneratedSerializer<UserActivityObjectiveDto> {

        // One nullable String serializer per element, in descriptor order.
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                )
        }

        // Indices 0, 1 and 2 map to uid, color and name; these indices drive the decode branches,
        // the seen bits and the encode calls, and all three may be absent.
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityObjectiveDto", this, 3,
        ).apply {
            addElement("uid", true)
            addElement("color", true)
            addElement("name", true)
        }

        override fun deserialize(decoder: Decoder): UserActivityObjectiveDto {
            // Start serial descriptor from given decoder
            val structDecoder = decoder.beginStructure(descriptor)

            // Set default field values
            var fieldUid: String? = null
            var fieldColor: String? = null
            var fieldName: String? = null

            // Bit mask of the decoded fields
            var seen = 0

            // Start serial descriptor loop
            while (true) {
                val elementIndex = structDecoder.decodeElementIndex(descriptor)

                // Normal exit happens only at DECODE_DONE; an empty object yields seen = 0 and all
                // nulls.
                if (elementIndex == CompositeDecoder.DECODE_DONE) break

                when (elementIndex) {
                    0 -> {
                        // Reading uid again later replaces the earlier value.
                        fieldUid = structDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), fieldUid)
                        seen = seen or 1
                    }

                    1 -> {
                        fieldColor = structDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), fieldColor)
                        seen = seen or 2
                    }

                    2 -> {
                        fieldName = structDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), fieldName)
                        // Bits 1, 2 and 4 match elements 0, 1 and 2; input with only uid and name
                        // ends with seen = 5.
                        seen = seen or 4
                    }

                    else -> {
                        // Unknown indices throw instead of being ignored.
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // End the structure
            structDecoder.endStructure(descriptor)

            // For seen = 5, color is null while uid and name keep their decoded values.
            return UserActivityObjectiveDto(seen, fieldUid, fieldColor, fieldName)
        }

        override fun serialize(encoder: Encoder, value: UserActivityObjectiveDto) {
            val structEncoder = encoder.beginStructure(descriptor)

            fun shouldEncode(fieldIndex: Int): Boolean {
                return structEncoder.shouldEncodeElementDefault(descriptor, fieldIndex)
            }

            with(UserActivityObjectiveDto.Companion) {
                // A non-null uid is always written; a null one only when
                // shouldEncodeElementDefault returns true.
                if (shouldEncode(0) || value.uid != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.uid)
                }
            }

            with(UserActivityObjectiveDto.Companion) {
                if (shouldEncode(1) || value.color != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.color)
                }
            }

            with(UserActivityObjectiveDto.Companion) {
                if (shouldEncode(2) || value.name != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
                }
            }

            structEncoder.endStructure(descriptor)
        }
    }

    override fun toString(): String {
        return "UserActivityObjectiveDto(uid=$uid, color=$color, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivityObjectiveDto) {
            return false
        }

        // Equality is by value over uid, color and name.
        return this.uid == other.uid && this.color == other.color && this.name == other.name
    }

    override fun hashCode(): Int {
        // Polynomial hash with factor 31 over the three fields, each null counting as 0.
        return (((uid.hashCode() * 31) + color.hashCode()) * 31) + name.hashCode()
    }

}
