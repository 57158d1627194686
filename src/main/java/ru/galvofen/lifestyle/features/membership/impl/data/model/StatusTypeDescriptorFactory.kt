/*
 * Produces, on each invoke, the status enum serializer through a library-internal function that
 * the file-level suppression lets it call; the result is typed Any?, so it must be cast before
 * use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for MembershipStatusTypeDto from its serial names.
object StatusTypeDescriptorFactory : () -> Any? {
    /**
     * Serial names are paired with values() by index, so the eight names follow the enum's
     * constant order.
     */
    override fun invoke(): Any? = createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipStatusTypeDto",
        MembershipStatusTypeDto.values(),
        arrayOf("active", "frozen", "paused", "locked", "pending", "expired", "waiting", "signingForTinkoff"),
        arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null), null)
}
