/*
 * Converts ServiceDetailsDto, including its lists of entries and objectives and an optional club,
 * to and from kotlinx.serialization formats. The nested serializer object defines twelve optional
 * elements, and decode, encode, the seen bits and childSerializers all rely on the same index
 * order. The companion's childSerializers array caches the list serializers and is read by all
 * three serializer methods. Decoding gathers values and a bit mask, then the secondary constructor
 * applies defaults. Encoding skips fields equal to their defaults unless the format asks
 * otherwise. Nested values go through ServiceClubDto.ServiceClubSerializer,
 * ServiceEntryDto.ServiceEntrySerializer and ServiceObjectiveDto.serializer().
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
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Scalar fields default to null and list fields default to empty lists, so a decoded object never
 * holds a null list.
 */
@Serializable
data class ServiceDetailsDto(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val photoList: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val addDescription: String? = null,
    val price: Double? = null,
    val entryList: List<ServiceEntryDto> = emptyList(),
    val objectives: List<ServiceObjectiveDto> = emptyList(),
    val gym: ServiceClubDto? = null,
    val bookingAvailable: Boolean? = null,
) {
    // Used by the serializer: a field whose bit is not set in [seen] keeps its default.
    constructor(
        seen: Int,
        uid: String?,
        name: String?,
        shortDescription: String?,
        fullDescription: String?,
        photoList: List<String>,
        tags: List<String>,
        addDescription: String?,
        price: Double?,
        entryList: List<ServiceEntryDto>,
        objectives: List<ServiceObjectiveDto>,
        gym: ServiceClubDto?,
        bookingAvailable: Boolean?,
    ) : this(
        uid = if ((seen and 0x1) == 0) null else uid,
        name = if ((seen and 0x2) == 0) null else name,
        shortDescription = if ((seen and 0x4) == 0) null else shortDescription,
        fullDescription = if ((seen and 0x8) == 0) null else fullDescription,
        photoList = if ((seen and 0x10) == 0) emptyList() else photoList,
        tags = if ((seen and 0x20) == 0) emptyList() else tags,
        addDescription = if ((seen and 0x40) == 0) null else addDescription,
        price = if ((seen and 0x80) == 0) null else price,
        entryList = if ((seen and 0x100) == 0) emptyList() else entryList,
        objectives = if ((seen and 0x200) == 0) emptyList() else objectives,
        gym = if ((seen and 0x400) == 0) null else gym,
        bookingAvailable = if ((seen and 0x800) == 0) null else bookingAvailable,
    )

    companion object {
        // Indexed like the descriptor. Positions 4, 5, 8 and 9 hold ArrayListSerializer instances
        // for photoList, tags, entryList and objectives. The other positions stay null because
        // those elements use StringSerializer, DoubleSerializer, BooleanSerializer or
        // ServiceClubSerializer directly. Entries are cast to KSerializer<Any> so they fit in one
        // array, and each use casts back to the element's list type, which must match the field.
        @JvmField
        val childSerializers: Array<KSerializer<Any>?> = arrayOf<KSerializer<Any>?>(null, null, null, null, ArrayListSerializer(element = StringSerializer) as KSerializer<Any>, ArrayListSerializer(element = StringSerializer) as KSerializer<Any>, null, null, ArrayListSerializer(element = ServiceEntryDto.ServiceEntrySerializer) as KSerializer<Any>, ArrayListSerializer(element = ServiceObjectiveDto.serializer()) as KSerializer<Any>, null, null)

    }

    /**
     * Element indexes 0 to 11 follow the addElement order in descriptor. Inserting a field means
     * shifting every later index in deserialize, serialize, childSerializers, the companion array
     * and the seen bit values.
     */
    object ServiceDetailsSerializer: GeneratedSerializer<ServiceDetailsDto> {
        /**
         * Every element is optional, so input missing any key still decodes.
         */
        public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "ru.galvofen.lifestyle.features.ixronia.impl.data.model.ServiceDetailsDto", generatedSerializer = ServiceDetailsSerializer, elementsCount = 12).apply LABEL@{
            this@LABEL.addElement(name = "uid", isOptional = true)
            this@LABEL.addElement(name = "name", isOptional = true)
            this@LABEL.addElement(name = "shortDescription", isOptional = true)
            this@LABEL.addElement(name = "fullDescription", isOptional = true)
            this@LABEL.addElement(name = "photoList", isOptional = true)
            this@LABEL.addElement(name = "tags", isOptional = true)
            this@LABEL.addElement(name = "addDescription", isOptional = true)
            this@LABEL.addElement(name = "price", isOptional = true)
            this@LABEL.addElement(name = "entryList", isOptional = true)
            this@LABEL.addElement(name = "objectives", isOptional = true)
            this@LABEL.addElement(name = "gym", isOptional = true)
            this@LABEL.addElement(name = "bookingAvailable", isOptional = true)
        }

        public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

        /**
         * Reads elements in whatever order the decoder reports them, keeps each in a local and
         * sets its bit. It builds the object once the decoder signals the end.
         */
        public override fun deserialize(decoder: Decoder): ServiceDetailsDto {
            val tmp0_cnst = ServiceDetailsDto.childSerializers
            val tmp1_desc = descriptor
            var tmp2_flag = true
            // Seen mask: the bit with value 1 shl n marks element index n, from uid at 0x1 up to
            // bookingAvailable at 0x800.
            var tmp3_local0 = 0
            var tmp4_local0: String? = null
            var tmp5_local1: String? = null
            var tmp6_local2: String? = null
            var tmp7_local3: String? = null
            // List locals start as null, not empty, so the return step can spot a list that was
            // never read and fill in emptyList.
            var tmp8_local4: List<String>? = null
            var tmp9_local5: List<String>? = null
            var tmp10_local6: String? = null
            var tmp11_local7: Double? = null
            var tmp12_local8: List<ServiceEntryDto>? = null
            var tmp13_local9: List<ServiceObjectiveDto>? = null
            var tmp14_local10: ServiceClubDto? = null
            var tmp15_local11: Boolean? = null
            val tmp16_input: CompositeDecoder = decoder.beginStructure(descriptor = tmp1_desc)
            while (true) {
                // Any index other than -1 and 0 to 11 aborts decoding with UnknownFieldException.
                val tmp17_index = tmp16_input.decodeElementIndex(descriptor = tmp1_desc)
                // DECODE_DONE (-1) clears the flag, and the break below ends the loop.
                if (tmp17_index == -1)
                    tmp2_flag = false
                else if (tmp17_index == 0) {
                    tmp4_local0 = tmp16_input.decodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 0, deserializer = StringSerializer, previousValue = tmp4_local0)
                    tmp3_local0 = tmp3_local0 or 1
                } else if (tmp17_index == 1) {
                    tmp5_local1 = tmp16_input.decodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 1, deserializer = StringSerializer, previousValue = tmp5_local1)
                    tmp3_local0 = tmp3_local0 or 2
                } else if (tmp17_index == 2) {
                    tmp6_local2 = tmp16_input.decodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 2, deserializer = StringSerializer, previousValue = tmp6_local2)
                    tmp3_local0 = tmp3_local0 or 4
                } else if (tmp17_index == 3) {
                    tmp7_local3 = tmp16_input.decodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 3, deserializer = StringSerializer, previousValue = tmp7_local3)
                    tmp3_local0 = tmp3_local0 or 8
                } else if (tmp17_index == 4) {
                    // List elements are read with decodeSerializableElement and the non-nullable
                    // list serializer from the companion array. Unlike the scalar fields, they
                    // have no nullable path.
                    tmp8_local4 = tmp16_input.decodeSerializableElement<List<String>>(descriptor = tmp1_desc, index = 4, deserializer = tmp0_cnst[4] as KSerializer<List<String>>, previousValue = tmp8_local4)
                    tmp3_local0 = tmp3_local0 or 16
                } else if (tmp17_index == 5) {
                    tmp9_local5 = tmp16_input.decodeSerializableElement<List<String>>(descriptor = tmp1_desc, index = 5, deserializer = tmp0_cnst[5] as KSerializer<List<String>>, previousValue = tmp9_local5)
                    tmp3_local0 = tmp3_local0 or 32
                } else if (tmp17_index == 6) {
                    tmp10_local6 = tmp16_input.decodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 6, deserializer = StringSerializer, previousValue = tmp10_local6)
                    tmp3_local0 = tmp3_local0 or 64
                } else if (tmp17_index == 7) {
                    // price is read with DoubleSerializer and may stay null.
                    tmp11_local7 = tmp16_input.decodeNullableSerializableElement<Double>(descriptor = tmp1_desc, index = 7, deserializer = DoubleSerializer, previousValue = tmp11_local7)
                    tmp3_local0 = tmp3_local0 or 128
                } else if (tmp17_index == 8) {
                    // The cached list serializer at index 8 decodes each entry with
                    // ServiceEntryDto.ServiceEntrySerializer.
                    tmp12_local8 = tmp16_input.decodeSerializableElement<List<ServiceEntryDto>>(descriptor = tmp1_desc, index = 8, deserializer = tmp0_cnst[8] as KSerializer<List<ServiceEntryDto>>, previousValue = tmp12_local8)
                    tmp3_local0 = tmp3_local0 or 256
                } else if (tmp17_index == 9) {
                    tmp13_local9 = tmp16_input.decodeSerializableElement<List<ServiceObjectiveDto>>(descriptor = tmp1_desc, index = 9, deserializer = tmp0_cnst[9] as KSerializer<List<ServiceObjectiveDto>>, previousValue = tmp13_local9)
                    tmp3_local0 = tmp3_local0 or 512
                } else if (tmp17_index == 10) {
                    // The club object is decoded recursively by ServiceClubSerializer, which runs
                    // its own structure loop.
                    tmp14_local10 = tmp16_input.decodeNullableSerializableElement<ServiceClubDto>(descriptor = tmp1_desc, index = 10, deserializer = ServiceClubDto.ServiceClubSerializer, previousValue = tmp14_local10)
                    tmp3_local0 = tmp3_local0 or 1024
                } else if (tmp17_index == 11) {
                    tmp15_local11 = tmp16_input.decodeNullableSerializableElement<Boolean>(descriptor = tmp1_desc, index = 11, deserializer = BooleanSerializer, previousValue = tmp15_local11)
                    tmp3_local0 = tmp3_local0 or 2048
                } else
                    throw UnknownFieldException(index = tmp17_index)
                if (!tmp2_flag)
                    break
            }
            // Closing the structure after the loop lets the decoder finish this object before the
            // values are assembled.
            tmp16_input.endStructure(descriptor = tmp1_desc)
            // The elvis defaults are needed because the lists are non-null parameters; for a list
            // that was never read, the seen constructor swaps in emptyList anyway. Example: input
            // with only uid and tags gives mask 0x1 or 0x20 = 0x21. tags keeps its decoded list,
            // while photoList, entryList and objectives become empty.
            return ServiceDetailsDto(seen = tmp3_local0, uid = tmp4_local0, name = tmp5_local1, shortDescription = tmp6_local2, fullDescription = tmp7_local3, photoList = tmp8_local4 ?: emptyList<String>(), tags = tmp9_local5 ?: emptyList<String>(), addDescription = tmp10_local6, price = tmp11_local7, entryList = tmp12_local8 ?: emptyList<ServiceEntryDto>(), objectives = tmp13_local9 ?: emptyList<ServiceObjectiveDto>(), gym = tmp14_local10, bookingAvailable = tmp15_local11)
        }

        /**
         * Writes each element only if it differs from its default or the encoder asks for
         * defaults, so null scalars and empty lists are normally omitted.
         */
        public override fun serialize(encoder: Encoder, value: ServiceDetailsDto) {
            val tmp0_cnst = ServiceDetailsDto.childSerializers
            val tmp1_desc = descriptor
            val tmp2_output: CompositeEncoder = encoder.beginStructure(descriptor = tmp1_desc)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 0) || value.uid != null)
                tmp2_output.encodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 0, serializer = StringSerializer, value = value.uid)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 1) || value.name != null)
                tmp2_output.encodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 1, serializer = StringSerializer, value = value.name)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 2) || value.shortDescription != null)
                tmp2_output.encodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 2, serializer = StringSerializer, value = value.shortDescription)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 3) || value.fullDescription != null)
                tmp2_output.encodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 3, serializer = StringSerializer, value = value.fullDescription)
            // The comparison with emptyList() uses list equality, so any empty photoList, not only
            // the default instance, counts as the default and is skipped.
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 4) || value.photoList != emptyList<String>())
                tmp2_output.encodeSerializableElement<List<String>>(descriptor = tmp1_desc, index = 4, serializer = tmp0_cnst[4] as KSerializer<List<String>>, value = value.photoList)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 5) || value.tags != emptyList<String>())
                tmp2_output.encodeSerializableElement<List<String>>(descriptor = tmp1_desc, index = 5, serializer = tmp0_cnst[5] as KSerializer<List<String>>, value = value.tags)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 6) || value.addDescription != null)
                tmp2_output.encodeNullableSerializableElement<String>(descriptor = tmp1_desc, index = 6, serializer = StringSerializer, value = value.addDescription)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 7) || value.price != null)
                tmp2_output.encodeNullableSerializableElement<Double>(descriptor = tmp1_desc, index = 7, serializer = DoubleSerializer, value = value.price)
            // Entries are written through the cached list serializer, which encodes each
            // ServiceEntryDto with ServiceEntrySerializer.
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 8) || value.entryList != emptyList<ServiceEntryDto>())
                tmp2_output.encodeSerializableElement<List<ServiceEntryDto>>(descriptor = tmp1_desc, index = 8, serializer = tmp0_cnst[8] as KSerializer<List<ServiceEntryDto>>, value = value.entryList)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 9) || value.objectives != emptyList<ServiceObjectiveDto>())
                tmp2_output.encodeSerializableElement<List<ServiceObjectiveDto>>(descriptor = tmp1_desc, index = 9, serializer = tmp0_cnst[9] as KSerializer<List<ServiceObjectiveDto>>, value = value.objectives)
            // A non-null gym is encoded as a nested object by ServiceClubSerializer.
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 10) || value.gym != null)
                tmp2_output.encodeNullableSerializableElement<ServiceClubDto>(descriptor = tmp1_desc, index = 10, serializer = ServiceClubDto.ServiceClubSerializer, value = value.gym)
            if (tmp2_output.shouldEncodeElementDefault(descriptor = tmp1_desc, index = 11) || value.bookingAvailable != null)
                tmp2_output.encodeNullableSerializableElement<Boolean>(descriptor = tmp1_desc, index = 11, serializer = BooleanSerializer, value = value.bookingAvailable)
            tmp2_output.endStructure(descriptor = tmp1_desc)
        }

        /**
         * Returns the element serializers in index order. Scalars and gym are wrapped with
         * nullable, while lists are taken unwrapped from the companion array because list fields
         * are never null.
         */
        public override fun childSerializers(): Array<KSerializer<*>> {
            val tmp0_cnst = ServiceDetailsDto.childSerializers
            val tmp1_t = arrayOf<KSerializer<*>>(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, tmp0_cnst[4] as KSerializer<List<String>>, tmp0_cnst[5] as KSerializer<List<String>>, StringSerializer.nullable, DoubleSerializer.nullable, tmp0_cnst[8] as KSerializer<List<ServiceEntryDto>>, tmp0_cnst[9] as KSerializer<List<ServiceObjectiveDto>>, ServiceClubDto.ServiceClubSerializer.nullable, BooleanSerializer.nullable)
            return tmp1_t
        }
    }
}
