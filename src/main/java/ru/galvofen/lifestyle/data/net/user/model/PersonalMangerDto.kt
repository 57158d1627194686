/*
 * Holds photo, lastName, firstName, secondName, phone and email as optional strings and converts
 * them to and from a six-element kotlinx.serialization structure. The nested Serializer gives each
 * property one fixed index, from 0 for photo to 5 for email. The descriptor, serialize,
 * childSerializers and deserialize all rely on that order. Serialization drops null properties
 * unless the format asks for defaults. Deserialization loops over whatever keys arrive, in any
 * order, and leaves absent ones null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.user.model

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
 * Every property defaults to null. Both serialize and deserialize rely on this when they treat
 * null as an absent element.
 */
@Serializable
data class PersonalMangerDto(
    val photo: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val secondName: String? = null,
    val phone: String? = null,
    val email: String? = null
) {

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<PersonalMangerDto> {
        /**
         * The elementsCount of 6 must equal the number of addElement calls below and the size of
         * childSerializers(); otherwise index lookups no longer line up.
         */
        override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
            serialName = "ru.galvofen.lifestyle.data.net.user.model.PersonalMangerDto",
            generatedSerializer = Serializer,
            elementsCount = 6
        ) {}.apply {
            // The second argument is isOptional. Passing true for each element means input may
            // omit any key, which matches the null defaults in the constructor.
            addElement("photo", true)
            addElement("lastName", true)
            addElement("firstName", true)
            addElement("secondName", true)
            addElement("phone", true)
            addElement("email", true)
        }

        /**
         * Opens one structure, writes at most six elements and closes it. The beginStructure and
         * endStructure calls must stay paired around the element writes.
         */
        override fun serialize(encoder: Encoder, value: PersonalMangerDto) {
            val struct = encoder.beginStructure(
                descriptor = descriptor
            )
            // Writes photo only when it is non-null or when the format wants default values. For
            // example, with Json defaults off, PersonalMangerDto(lastName = "X") encodes as
            // {"lastName":"X"}, and the other five properties follow the same rule below.
            if (struct.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 0
                ) || value.photo != null
            ) {
                struct.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = String.serializer(),
                    value = value.photo
                )
            }
            if (struct.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 1
                ) || value.lastName != null
            ) {
                struct.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = String.serializer(),
                    value = value.lastName
                )
            }
            if (struct.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 2
                ) || value.firstName != null
            ) {
                struct.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = String.serializer(),
                    value = value.firstName
                )
            }
            if (struct.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 3
                ) || value.secondName != null
            ) {
                struct.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = String.serializer(),
                    value = value.secondName
                )
            }
            if (struct.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 4
                ) || value.phone != null
            ) {
                struct.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    serializer = String.serializer(),
                    value = value.phone
                )
            }
            if (struct.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 5
                ) || value.email != null
            ) {
                struct.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 5,
                    serializer = String.serializer(),
                    value = value.email
                )
            }
            struct.endStructure(
                descriptor = descriptor
            )
        }
        /**
         * Returns one nullable String serializer per element, in descriptor index order. Its
         * length must stay six to match elementsCount.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable
            )
        }
        /**
         * Returns an empty array because the class has no type parameters.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }

        /**
         * Starts all six locals at null, the constructor default, then overwrites only the keys
         * the input contains. A repeated key keeps the last value decoded.
         */
        override fun deserialize(decoder: Decoder): PersonalMangerDto {
            var photo: String? = null
            var lastName: String? = null
            var firstName: String? = null
            var secondName: String? = null
            var phone: String? = null
            var email: String? = null
            val struct = decoder.beginStructure(
                descriptor = descriptor
            )
            var index: Int
            // The labeled loop lets DECODE_DONE leave both the when and the loop. Indices arrive
            // in input order, and any index outside 0..5 throws UnknownFieldException.
            loop@ while (true) {
                index = struct.decodeElementIndex(
                    descriptor = descriptor
                )
                when (index) {
                    CompositeDecoder.DECODE_DONE -> {
                        break@loop
                    }
                    0 -> {
                        // An explicit null in the input sets photo to null just as an absent key
                        // does, so the two cases cannot be told apart after decoding.
                        photo = (struct.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = photo
                        ))
                    }
                    1 -> {
                        lastName = (struct.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = lastName
                        ))
                    }
                    2 -> {
                        firstName = (struct.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = String.serializer(),
                            previousValue = firstName
                        ))
                    }
                    3 -> {
                        secondName = (struct.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = String.serializer(),
                            previousValue = secondName
                        ))
                    }
                    4 -> {
                        phone = (struct.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = String.serializer(),
                            previousValue = phone
                        ))
                    }
                    5 -> {
                        email = (struct.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = String.serializer(),
                            previousValue = email
                        ))
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Closed only after DECODE_DONE, which pairs it with the beginStructure above.
            struct.endStructure(
                descriptor = descriptor
            )
            // Named arguments map each local to its property, independent of the constructor's
            // parameter order.
            return PersonalMangerDto(
                photo = photo,
                lastName = lastName,
                firstName = firstName,
                secondName = secondName,
                phone = phone,
                email = email
            )
        }
    }

    companion object {
    }
}
