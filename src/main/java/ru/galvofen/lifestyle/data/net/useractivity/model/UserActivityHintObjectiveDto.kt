/*
 * Carries an objective's optional id, color and name strings and serializes them through the
 * nested Serializer. Deserialize reads keys in whatever order the decoder yields them, stores each
 * string in a local and sets one bit per element. The mask-taking constructor then builds the
 * result. Serialize emits each element that is non-null, or every element when the format encodes
 * defaults. UserActivityHintDto decodes and encodes its objective element with this Serializer.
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
 * Maps UserActivityHintObjective object
 *
 */
@Suppress("unused")
@Serializable(with = UserActivityHintObjectiveDto.Serializer::class)
class UserActivityHintObjectiveDto constructor(
    val id: String? = null,
    val color: String? = null,
    val name: String? = null,
) {
    /**
     * Equivalent to the primary constructor with all three fields null.
     */
    constructor() : this(null, null, null)

    /**
     * Keeps only the fields whose bit is set in [seen]; the others stay null.
     */
    constructor(seen: Int, id: String?, color: String?, name: String?) : this(
        if ((seen and 1) == 0) null else id,
        if ((seen and 2) == 0) null else color,
        if ((seen and 4) == 0) null else name,
    )

    object Serializer : GeneratedSerializer<UserActivityHintObjectiveDto> {

        // Every element is a nullable String, listed in element order.
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                )
        }

        // The three names define indices 0 to 2, which the when branches, the seen bits and
        // childSerializers use; marking them optional lets any key be absent.
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityHintObjectiveDto", this, 3,
        ).apply {
            addElement("id", true)
            addElement("color", true)
            addElement("name", true)
        }

        override fun deserialize(decoder: Decoder): UserActivityHintObjectiveDto {
            // Start serial descriptor from given decoder
            val structDecoder = decoder.beginStructure(descriptor)

            // Set default field values
            var fieldId: String? = null
            var fieldColor: String? = null
            var fieldName: String? = null

            // Bit mask of the decoded fields
            var seen = 0

            // Start serial descriptor loop
            while (true) {
                val elementIndex = structDecoder.decodeElementIndex(descriptor)

                // The loop exits normally only at DECODE_DONE; an empty object leaves seen = 0 and
                // all fields null.
                if (elementIndex == CompositeDecoder.DECODE_DONE) break

                when (elementIndex) {
                    0 -> {
                        // If the same key arrives twice, the later string replaces the earlier
                        // one.
                        fieldId = structDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), fieldId)
                        seen = seen or 1
                    }

                    1 -> {
                        fieldColor = structDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), fieldColor)
                        seen = seen or 2
                    }

                    2 -> {
                        fieldName = structDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), fieldName)
                        // Bits 1, 2 and 4 stand for elements 0, 1 and 2; with only color and name
                        // present, seen = 6.
                        seen = seen or 4
                    }

                    else -> {
                        // Indices outside 0 to 2 raise an exception instead of being skipped.
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // End the structure
            structDecoder.endStructure(descriptor)

            // With seen = 6, id stays null while color and name keep their decoded values.
            return UserActivityHintObjectiveDto(seen, fieldId, fieldColor, fieldName)
        }

        override fun serialize(encoder: Encoder, value: UserActivityHintObjectiveDto) {
            val structEncoder = encoder.beginStructure(descriptor)

            fun shouldEncode(fieldIndex: Int): Boolean {
                return structEncoder.shouldEncodeElementDefault(descriptor, fieldIndex)
            }

            with(UserActivityHintObjectiveDto.Companion) {
                // A null id is omitted unless shouldEncodeElementDefault asks for defaults; a
                // non-null id is always written.
                if (shouldEncode(0) || value.id != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
                }
            }

            with(UserActivityHintObjectiveDto.Companion) {
                if (shouldEncode(1) || value.color != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.color)
                }
            }

            with(UserActivityHintObjectiveDto.Companion) {
                if (shouldEncode(2) || value.name != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
                }
            }

            structEncoder.endStructure(descriptor)
        }
    }

    override fun toString(): String {
        return "UserActivityHintObjectiveDto(id=$id, color=$color, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivityHintObjectiveDto) {
            return false
        }

        // Compares all three strings by value, so two instances holding only nulls are equal.
        return this.id == other.id && this.color == other.color && this.name == other.name
    }

    override fun hashCode(): Int {
        // Combines the field hashes with factor 31, where a null field counts as 0; for example,
        // all nulls give 0.
        return (((id.hashCode() * 31) + color.hashCode()) * 31) + name.hashCode()
    }

}
