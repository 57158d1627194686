/*
 * Header card count plus loyalty status, which may be null.
 */
package home2

import ru.galvofen.lifestyle.presentation.profile.model.LoyaltyDataUi

data class HomeUserHeaderUi(
    val loyaltyStatus: LoyaltyDataUi?,
    val cardsCount: Int
)
