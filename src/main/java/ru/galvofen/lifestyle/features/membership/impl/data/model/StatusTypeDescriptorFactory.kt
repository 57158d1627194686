package ru.galvofen.lifestyle.features.membership.impl.data.model

import A1.i_2

// Builds the enum serializer for MembershipStatusTypeDto from its serial names.
internal object StatusTypeDescriptorFactory : () -> Any? {
    /**
     * Eight names and eight null slots line up with values() by position; reordering or adding
     * constants needs both arrays changed.
     */
    override fun invoke(): Any? = i_2.r(
        "ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipStatusTypeDto",
        MembershipStatusTypeDto.values(),
        arrayOf("active", "frozen", "paused", "locked", "pending", "expired", "waiting", "signingForTinkoff"),
        arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null)
    )
}
