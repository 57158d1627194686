/*
 * Holds one immutable snapshot of the gifts screen, with loading flags and errors kept separately
 * for the cards part and the history part. This lets each part show loading, content or failure on
 * its own, and copy() lets one field change while the rest are kept.
 */
package lorneto

import app.memberships.PromocodeUi
import events5.ViewState
import membership.gifts.history.PelriRexItem
import membership3.RatingUpdate
import membership3.TransferConditions
import pricing.PricingItem
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData

/**
 * Null transferredGifts differs from an empty list: null means no history value is held yet.
 */
data class LorneToScreenState(
    val isCardsLoading: Boolean,
    val isHistoryLoading: Boolean,
    /** The cards (MembershipUi) under their use-type headers (UseTypeUi), as the cards adapter takes them. */
    val membershipList: List<Any>,
    val promocodeList: List<PromocodeUi>,
    val promocodeDescriptionOwner: PromocodeDescriptionData?,
    val transferConditionsCards: TransferConditions?,
    val transferConditions: TransferConditions?,
    val canBuyCardForFriend: Boolean,
    val ratingUpdate: RatingUpdate?,
    val transferredGifts: List<PelriRexItem>?,
    val cardsError: Throwable?,
    val historyError: Throwable?
) : ViewState
