/*
 * One membership-card tip: title and type are required, while the text, club, card and number
 * fields may be null.
 */
package app.dashboard

import ru.galvofen.lifestyle.domain.user.model.MembershipCardTipType

data class MembershipCardTip(
    val title: String,
    val description: String?,
    val buttonText: String?,
    val type: MembershipCardTipType,
    val clubId: String?,
    val cardId: String?,
    val cardName: String?,
    val amount: Int?,
    val price: Int?
)
