/*
 * Converts ServiceEntryDto, a uid plus a type, to and from kotlinx.serialization formats through
 * the nested ServiceEntrySerializer. Index 0 is uid and index 1 is type, in the descriptor, the
 * seen mask, the decode and encode branches and childSerializers alike. The type's serializer
 * comes from ServiceEntryTypeDto's companion and is cached in the companion array, which all three
 * serializer methods read. Decoding builds a bit mask of the elements read and passes it to the
 * secondary constructor. Encoding leaves out null fields unless the encoder asks for defaults.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Both fields default to null, so a missing key and an explicit null decode alike.
 */
@Serializable
data class ServiceEntryDto(
    val uid: String? = null,
    val type: ServiceEntryTypeDto? = null,
) {
    // Used by the serializer: a field whose bit is not set in [seen] keeps its default.
    constructor(seen: Int, uid: String?, type: ServiceEntryTypeDto?) : this(
        uid = if ((seen and 1) == 0) null else uid,
        type = if ((seen and 2) == 0) null else type,
    )

    companion object {
        // Index 0 is null because uid uses StringSerializer directly. Index 1 holds the type
        // serializer, stored as KSerializer<Any> and cast back to KSerializer<ServiceEntryTypeDto>
        // wherever it is used.
        @JvmField
        val childSerializers: Array<KSerializer<Any>?> = arrayOf<KSerializer<Any>?>(null, ServiceEntryTypeDto.Companion.serializer() as KSerializer<Any>)

    }

    /**
     * The element order set in descriptor (uid at 0, type at 1) must match the index branches and
     * the seen bits used by the methods below.
     */
    object ServiceEntrySerializer: GeneratedSerializer<ServiceEntryDto> {
        public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "ru.galvofen.lifestyle.features.ixronia.impl.data.model.ServiceEntryDto", generatedSerializer = ServiceEntrySerializer, elementsCount = 2).apply LABEL@{
            this@LABEL.addElement(name = "uid", isOptional = true)
            this@LABEL.addElement(name = "type", isOptional = true)
        }

        public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

        /**
         * Reads elements in the order the decoder reports them, setting bit 1 for uid and bit 2
         * for type, and stops on DECODE_DONE (-1).
         */
        public override fun deserialize(decoder: Decoder): ServiceEntryDto {
            val tmp0_cnst = ServiceEntryDto.childSerializers
            val tmp1_desc = descriptor
            var tmp2_flag = true
            var tmp3_local0 = 0
            var tmp4_local0: String? = null
            var tmp5_local1: ServiceEntryTypeDto? = null
            val tmp6_input: CompositeDecoder = decoder.beginStructure(descriptor = tmp1_desc)
            while (true) {
                // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                val tmp7_index = tmp6_input.decodeElementIndex(descriptor = tmp1_desc)
                if (tmp7_index == -1)
                    tmp2_flag = false
                else if (tmp7_index == 0) {
                    tmp4_local0 = tmp6_input.decodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 0, deserializer = StringSerializer, previousValue = tmp4_local0)
                    tmp3_local0 = tmp3_local0 or 1
                } else if (tmp7_index == 1) {
                    // type is decoded by the cached serializer at index 1, through the nullable
                    // path, so an explicit null stays null.
                    tmp5_local1 = tmp6_input.decodeNullableSerializableElement<ServiceEntryTypeDto>(descriptor = tmp1_desc, index = 1, deserializer = tmp0_cnst[1] as KSerializer<ServiceEntryTypeDto>, previousValue = tmp5_local1)
                    tmp3_local0 = tmp3_local0 or 2
                } else
                    throw UnknownFieldException(index = tmp7_index)
                if (!tmp2_flag)
                    break
            }
            tmp6_input.endStructure(descriptor = tmp1_desc)
            // Example: input holding only type yields mask 2, so uid falls back to null through
            // the seen constructor.
            return ServiceEntryDto(seen = tmp3_local0, uid = tmp4_local0, type = tmp5_local1)
        }

        /**
         * Each field is written only if it is non-null or the encoder wants defaults. An entry
         * with both fields null therefore normally encodes as a structure with no elements.
         */
        public override fun serialize(encoder: Encoder, value: ServiceEntryDto) {
            val tmp0_cnst = ServiceEntryDto.childSerializers
            val tmp1_desc = descriptor
            val tmp2_output: CompositeEncoder = encoder.beginStructure(descriptor = tmp1_desc)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 0) || value.uid != null)
                tmp2_output.encodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 0, serializer = StringSerializer, value = value.uid)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 1) || value.type != null)
                tmp2_output.encodeNullableSerializableElement<ServiceEntryTypeDto>(descriptor = tmp1_desc, index = 1, serializer = tmp0_cnst[1] as KSerializer<ServiceEntryTypeDto>, value = value.type)
            tmp2_output.endStructure(descriptor = tmp1_desc)
        }

        /**
         * Returns the element serializers in index order, with the type serializer wrapped in
         * nullable to match the nullable field.
         */
        public override fun childSerializers(): Array<KSerializer<*>> {
            val tmp0_cnst = ServiceEntryDto.childSerializers
            val tmp1_t = arrayOf<KSerializer<*>>(StringSerializer.nullable, (tmp0_cnst[1] as KSerializer<ServiceEntryTypeDto>).nullable)
            return tmp1_t
        }
    }
}
