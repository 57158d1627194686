/*
 * Builds the kotlinx.serialization enum serializer for CardTransferTypeDto when invoked. The
 * suppressions let it call the library's internal factory, and a single shared INSTANCE is
 * exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.peldador

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * Lazily builds the enum serializer for [CardTransferTypeDto] with its serial names.
 */
class CardTransferTypeDtoEntries(arity: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        val fqcn = "ru.galvofen.lifestyle.data.net.peldador.CardTransferTypeDto"
        val values = CardTransferTypeDto.values()
        // Serial names pair with values() by index, so reordering the enum constants changes the
        // wire names.
        val names = arrayOf<String?>("forFriend", "fromFriend")
        val annotations: Array<Array<Annotation>?> = arrayOf(
            null,
            null,
        )
        return createAnnotatedEnumSerializer(fqcn, values, names, annotations, null)
    }

    companion object {
        @JvmField
        val INSTANCE = CardTransferTypeDtoEntries(0)
    }
}
