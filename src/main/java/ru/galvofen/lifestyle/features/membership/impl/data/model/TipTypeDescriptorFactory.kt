package ru.galvofen.lifestyle.features.membership.impl.data.model

import A1.i_2

// Builds the enum serializer for MembershipTipTypeDto from its serial names.
internal object TipTypeDescriptorFactory : () -> Any? {
    /**
     * Nine names and nine null annotation slots line up with values() by position, so adding or
     * reordering a constant means editing both arrays.
     */
    override fun invoke(): Any? = i_2.r(
        "ru.galvofen.lifestyle.features.membership.impl.data.model.MembershipTipTypeDto",
        MembershipTipTypeDto.values(),
        arrayOf(
            "getNewCard", "waitingForFullPayment", "waitingForPartialPayment", "waitingForActivation",
            "cardFrozen", "cardExpired", "cardExpiring", "cardTinkoff", "waitingSignForTinkoff"
        ),
        arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null)
    )
}
