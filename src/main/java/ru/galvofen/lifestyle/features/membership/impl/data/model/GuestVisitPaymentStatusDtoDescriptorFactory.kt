@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer that maps the entries to their serial names
internal val GuestVisitPaymentStatusDto_DescriptorFactory_instance: () -> KSerializer<GuestVisitPaymentStatusDto> = {
    createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.features.membership.impl.data.model.GuestVisitPaymentStatusDto",
        GuestVisitPaymentStatusDto.values(),
        arrayOf<String?>("inProgress", "paid"),
        arrayOf<Array<Annotation>?>(null, null), null)
}
