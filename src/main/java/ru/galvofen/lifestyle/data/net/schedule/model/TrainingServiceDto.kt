/*
 * Converts TrainingServiceDto to and from any kotlinx.serialization format through the nested
 * Serializer object named in the Serializable annotation. The descriptor fixes docId, docType and
 * customer at indices 0 to 2, and deserialize, serialize and childSerializers all address elements
 * by those same numbers. Every key is required on input, though each may carry null, and output
 * always writes all three keys. The file-level Suppress lets the code reach internal
 * kotlinx.serialization classes.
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
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TrainingServiceDto.Serializer::class)
data class TrainingServiceDto(
    val docId: String?,
    val docType: DocTypeDto?,
    val customer: String?
) {
    object Serializer : GeneratedSerializer<TrainingServiceDto> {
        /**
         * The false flag marks each element as required, so the input must contain every key.
         * Passing this makes childSerializers the source of the element descriptors.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(TrainingServiceDto::class.java.name, this, 3).apply {
                addElement("docId", false)
                addElement("docType", false)
                addElement("customer", false)
            }

        override fun deserialize(decoder: Decoder): TrainingServiceDto {
            val composite = decoder.beginStructure(descriptor)

            var docId: String? = null
            var docType: DocTypeDto? = null
            var customer: String? = null
            // Bit mask of the elements decoded so far: docId sets 1, docType sets 2 and customer
            // sets 4, so all three together give 7. A key that is present with a null value still
            // sets its bit.
            var seenFields = 0

            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The current value is passed as the previous one. A repeated key
                        // overwrites the earlier value and sets the same bit again.
                        docId = composite.decodeNullableSerializableElement(
                            descriptor, index, String.serializer().nullable, docId
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        docType = composite.decodeNullableSerializableElement(
                            descriptor, index, DocTypeDto.serializer().nullable, docType
                        )
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        customer = composite.decodeNullableSerializableElement(
                            descriptor, index, String.serializer().nullable, customer
                        )
                        seenFields = seenFields or 4
                    }
                    // DECODE_DONE ends the loop. Any other index outside 0..2 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The structure is closed before the required-element check, so a missing key is
            // reported only after the whole object has been read.
            composite.endStructure(descriptor)
            // All three fields are required
            if ((seenFields and 7) != 7) {
                throwMissingFieldException(seenFields, 7, descriptor)
            }
            return TrainingServiceDto(docId, docType, customer)
        }

        override fun serialize(encoder: Encoder, value: TrainingServiceDto) {
            with(encoder.beginStructure(descriptor)) {
                // Null values are written rather than skipped, so every encoded object carries all
                // three keys and passes the required-element check when decoded again.
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.docId)
                encodeNullableSerializableElement(descriptor, 1, DocTypeDto.serializer(), value.docType)
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.customer)
                endStructure(descriptor)
            }
        }

        /**
         * The entries must follow the descriptor's index order. The nullable wrappers let each
         * element hold null.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                DocTypeDto.serializer().nullable,
                String.serializer().nullable
            )
        }
    }
}
