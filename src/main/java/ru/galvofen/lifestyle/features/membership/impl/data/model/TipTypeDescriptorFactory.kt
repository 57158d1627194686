/*
 * Produces, on each invoke, the tip enum serializer through a library-internal function that the
 * file-level suppression makes callable; its Any? result must be cast before use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for MembershipTipTypeDto from its serial names.
object TipTypeDescriptorFactory : () -> Any? {
    /**
     * Nine serial names and nine null annotation slots are matched to values() by position, so the
     * enum's constant order decides which name each constant gets.
     */
    override fun invoke(): Any? = createAnnotatedEnumSerializer(
        "ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipTipTypeDto",
        MembershipTipTypeDto.values(),
        arrayOf(
            "getNewCard", "waitingForFullPayment", "waitingForPartialPayment", "waitingForActivation",
            "cardFrozen", "cardExpired", "cardExpiring", "cardTinkoff", "waitingSignForTinkoff"
        ),
        arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null), null)
}
