/*
 * Builds the enum serializer for MembershipCardTipTypeDto through the library's internal
 * createAnnotatedEnumSerializer, which the file-level suppression makes reachable. It returns the
 * serializer typed as Any, so callers must cast it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the MembershipCardTipTypeDto serializer with the serial name of each entry.
object EnumDescriptorFactory : () -> Any {
    override operator fun invoke(): Any {
        // The names pair with values() by position, so the i-th string is the serial name of the
        // i-th declared entry. Reordering either side changes the wire names. Each of the 11
        // annotation slots is null.
        return createAnnotatedEnumSerializer(
            "ru.galvofen.lifestyle.data.net.user.model.MembershipCardTipTypeDto",
            MembershipCardTipTypeDto.values(),
            arrayOf(
                "getNewCard",
                "waitingForFullPayment",
                "waitingForPartialPayment",
                "waitingForActivation",
                "cardFrozen",
                "cardExpired",
                "cardExpiring",
                "cardTinkoff",
                "waitingSignForTinkoff",
                "fromFriendTransfer",
                "fromFriendTransferGuest"
            ),
            arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null, null, null), null
        )
    }
}
