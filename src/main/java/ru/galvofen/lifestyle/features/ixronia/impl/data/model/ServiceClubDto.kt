/*
 * Converts ServiceClubDto to and from any kotlinx.serialization format through the nested
 * ServiceClubSerializer object. The descriptor lists four optional elements. Their indexes 0 to 3
 * tie together the decode branches, the bits of the seen mask, the encode calls and
 * childSerializers, so all four must change together. Decoding collects values and a bit mask in
 * locals, then hands both to the secondary constructor, which keeps null for any field not read.
 * Encoding leaves out null fields unless the format asks for defaults.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * All four fields are nullable and default to null, so after decoding, a missing key and a key
 * sent as null look the same.
 */
@Serializable
data class ServiceClubDto(
    val uid: String? = null,
    val name: String? = null,
    val liked: Boolean? = null,
    val hasAccess: Boolean? = null,
) {
    // Used by the serializer: a field whose bit is not set in [seen] keeps its default.
    constructor(seen: Int, uid: String?, name: String?, liked: Boolean?, hasAccess: Boolean?) : this(
        uid = if ((seen and 1) == 0) null else uid,
        name = if ((seen and 2) == 0) null else name,
        liked = if ((seen and 4) == 0) null else liked,
        hasAccess = if ((seen and 8) == 0) null else hasAccess,
    )

    companion object {
    }

    /**
     * The indexes used below must stay in step with the element order in descriptor. Reordering
     * the addElement calls without updating the index branches would put values into the wrong
     * fields.
     */
    object ServiceClubSerializer: GeneratedSerializer<ServiceClubDto> {
        /**
         * The serial name is the class's full name. Setting isOptional = true on every element
         * lets a format accept input where any key is absent.
         */
        public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "ru.galvofen.lifestyle.features.ixronia.impl.data.model.ServiceClubDto", generatedSerializer = ServiceClubSerializer, elementsCount = 4).apply LABEL@{
            this@LABEL.addElement(name = "uid", isOptional = true)
            this@LABEL.addElement(name = "name", isOptional = true)
            this@LABEL.addElement(name = "liked", isOptional = true)
            this@LABEL.addElement(name = "hasAccess", isOptional = true)
        }

        public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

        /**
         * Loops over whatever element indexes the decoder reports, in any order. It stores each
         * value in its local and sets the matching bit in the mask before building the object.
         */
        public override fun deserialize(decoder: Decoder): ServiceClubDto {
            val tmp0_desc = descriptor
            var tmp1_flag = true
            // Bit mask of the elements read: uid is 1, name is 2, liked is 4 and hasAccess is 8.
            var tmp2_local0 = 0
            var tmp3_local0: String? = null
            var tmp4_local1: String? = null
            var tmp5_local2: Boolean? = null
            var tmp6_local3: Boolean? = null
            val tmp7_input: CompositeDecoder = decoder.beginStructure(descriptor = tmp0_desc)
            while (true) {
                // Any index other than -1 and 0 to 3 stops decoding with UnknownFieldException.
                val tmp8_index = tmp7_input.decodeElementIndex(descriptor = tmp0_desc)
                // -1 is CompositeDecoder.DECODE_DONE. The flag is cleared here, and the loop
                // breaks below once the branch chain finishes.
                if (tmp8_index == -1)
                    tmp1_flag = false
                else if (tmp8_index == 0) {
                    // The value already held for this index is passed as previousValue, in case
                    // the same key appears more than once.
                    tmp3_local0 = tmp7_input.decodeNullableSerializableElement<String>(descriptor = tmp0_desc, index = 0, deserializer = StringSerializer, previousValue = tmp3_local0)
                    tmp2_local0 = tmp2_local0 or 1
                } else if (tmp8_index == 1) {
                    tmp4_local1 = tmp7_input.decodeNullableSerializableElement<String>(descriptor = tmp0_desc, index = 1, deserializer = StringSerializer, previousValue = tmp4_local1)
                    tmp2_local0 = tmp2_local0 or 2
                } else if (tmp8_index == 2) {
                    tmp5_local2 = tmp7_input.decodeNullableSerializableElement<Boolean>(descriptor = tmp0_desc, index = 2, deserializer = BooleanSerializer, previousValue = tmp5_local2)
                    tmp2_local0 = tmp2_local0 or 4
                } else if (tmp8_index == 3) {
                    tmp6_local3 = tmp7_input.decodeNullableSerializableElement<Boolean>(descriptor = tmp0_desc, index = 3, deserializer = BooleanSerializer, previousValue = tmp6_local3)
                    tmp2_local0 = tmp2_local0 or 8
                } else
                    throw UnknownFieldException(index = tmp8_index)
                if (!tmp1_flag)
                    break
            }
            // endStructure must follow the loop so the decoder can finish reading this object
            // before the caller continues.
            tmp7_input.endStructure(descriptor = tmp0_desc)
            // Example: input with only name and liked yields mask 2 or 4 = 6, so uid and hasAccess
            // come out null through the seen constructor.
            return ServiceClubDto(seen = tmp2_local0, uid = tmp3_local0, name = tmp4_local1, liked = tmp5_local2, hasAccess = tmp6_local3)
        }

        /**
         * A field is written only when it is non-null or when the encoder says defaults should be
         * encoded. Null fields are therefore normally left out rather than written as null.
         */
        public override fun serialize(encoder: Encoder, value: ServiceClubDto) {
            val tmp0_desc = descriptor
            val tmp1_output: CompositeEncoder = encoder.beginStructure(descriptor = tmp0_desc)
            if (tmp1_output.shouldEncodeElementDefault(descriptor = tmp0_desc, index = 0) || value.uid != null)
                tmp1_output.encodeNullableSerializableElement<String>(descriptor = tmp0_desc, index = 0, serializer = StringSerializer, value = value.uid)
            if (tmp1_output.shouldEncodeElementDefault(descriptor = tmp0_desc, index = 1) || value.name != null)
                tmp1_output.encodeNullableSerializableElement<String>(descriptor = tmp0_desc, index = 1, serializer = StringSerializer, value = value.name)
            if (tmp1_output.shouldEncodeElementDefault(descriptor = tmp0_desc, index = 2) || value.liked != null)
                tmp1_output.encodeNullableSerializableElement<Boolean>(descriptor = tmp0_desc, index = 2, serializer = BooleanSerializer, value = value.liked)
            if (tmp1_output.shouldEncodeElementDefault(descriptor = tmp0_desc, index = 3) || value.hasAccess != null)
                tmp1_output.encodeNullableSerializableElement<Boolean>(descriptor = tmp0_desc, index = 3, serializer = BooleanSerializer, value = value.hasAccess)
            tmp1_output.endStructure(descriptor = tmp0_desc)
        }

        /**
         * Returns the element serializers in descriptor order, each wrapped with nullable because
         * every field can be null.
         */
        public override fun childSerializers(): Array<KSerializer<*>> {
            val tmp0_t = arrayOf<KSerializer<*>>(StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable)
            return tmp0_t
        }
    }
}
