/*
 * Holds a hint's optional type and objective and converts it through the nested Serializer.
 * Decoding walks the element indices the decoder reports, fills locals, and records each decoded
 * element as a bit in a mask. It then builds the object through the mask-taking constructor.
 * Encoding writes each element that is non-null or that the format asks to emit at its default.
 * The type element uses the enum serializer kept in the companion array, while objective uses
 * UserActivityHintObjectiveDto.Serializer directly.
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
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Maps UserActivityHint type
 *
 */
@Suppress("unused")
@Serializable(with = UserActivityHintDto.Serializer::class)
class UserActivityHintDto constructor(
    val type: UserActivityHintTypeDto? = null,
    val objective: UserActivityHintObjectiveDto? = null,
) {
    /**
     * Same as the primary constructor with both fields null.
     */
    constructor() : this(null, null)

    /**
     * Keeps only the fields whose bit is set in [seen]; the others stay null.
     */
    constructor(seen: Int, type: UserActivityHintTypeDto?, objective: UserActivityHintObjectiveDto?) : this(
        if ((seen and 1) == 0) null else type,
        if ((seen and 2) == 0) null else objective,
    )

    object Serializer : GeneratedSerializer<UserActivityHintDto> {

        // Nullable serializers in element order; index 0 reads the companion's enum serializer,
        // which the !! expects to be set.
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                    serializers[0]!!.nullable,
                    UserActivityHintObjectiveDto.Serializer.nullable,
                )
        }

        // Index 0 is type and index 1 is objective; the when branches, seen bits and encode calls
        // depend on this order, and both elements are optional.
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "ru.galvofen.lifestyle.data.net.useractivity.model.UserActivityHintDto", this, 2,
        ).apply {
            addElement("type", true)
            addElement("objective", true)
        }

        override fun deserialize(decoder: Decoder): UserActivityHintDto {
            // Start serial descriptor from given decoder
            val structDecoder = decoder.beginStructure(descriptor)

            // Set default field values
            var fieldType: UserActivityHintTypeDto? = null
            var fieldObjective: UserActivityHintObjectiveDto? = null

            // Bit mask of the decoded fields
            var seen = 0

            // Start serial descriptor loop
            while (true) {
                val elementIndex = structDecoder.decodeElementIndex(descriptor)

                // An empty object ends the loop at once, leaving seen = 0 and both fields null.
                if (elementIndex == CompositeDecoder.DECODE_DONE) break

                when (elementIndex) {
                    0 -> {
                        // The companion serializer is typed KSerializer<Any>, hence the cast back
                        // to the enum type.
                        fieldType = structDecoder.decodeNullableSerializableElement(descriptor, 0, serializers[0]!!, fieldType) as UserActivityHintTypeDto?
                        seen = seen or 1
                    }

                    1 -> {
                        fieldObjective = structDecoder.decodeNullableSerializableElement(descriptor, 1, UserActivityHintObjectiveDto.Serializer, fieldObjective)
                        seen = seen or 2
                    }

                    else -> {
                        // Any index other than 0 or 1 throws rather than being skipped.
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // End the structure
            structDecoder.endStructure(descriptor)

            // With seen = 2 only objective was read, so type stays null; as the locals start null,
            // masking gives the same values.
            return UserActivityHintDto(seen, fieldType, fieldObjective)
        }

        override fun serialize(encoder: Encoder, value: UserActivityHintDto) {
            val structEncoder = encoder.beginStructure(descriptor)

            fun shouldEncode(fieldIndex: Int): Boolean {
                return structEncoder.shouldEncodeElementDefault(descriptor, fieldIndex)
            }

            with(UserActivityHintDto.Companion) {
                // A null type is left out unless shouldEncodeElementDefault returns true; a
                // non-null type is always written.
                if (shouldEncode(0) || value.type != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 0, serializers[0]!!, value.type)
                }
            }

            with(UserActivityHintDto.Companion) {
                if (shouldEncode(1) || value.objective != null) {
                    structEncoder.encodeNullableSerializableElement(descriptor, 1, UserActivityHintObjectiveDto.Serializer, value.objective)
                }
            }

            structEncoder.endStructure(descriptor)
        }
    }

    override fun toString(): String {
        return "UserActivityHintDto(type=$type, objective=$objective)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivityHintDto) {
            return false
        }

        // type is compared by identity, which works for enum entries; objective uses its value
        // equals.
        return this.type === other.type && this.objective == other.objective
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, so a hint with both fields null hashes to 0.
        return ((type.hashCode() * 31) + objective.hashCode())
    }

    companion object {
        /**
         * Element serializers; null where the element's serializer is used directly.
         */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>?> = arrayOf(
                UserActivityHintTypeDto.serializer() as KSerializer<Any>,
                null,
            )
    }
}
