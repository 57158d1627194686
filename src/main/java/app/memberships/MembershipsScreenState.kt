/*
 * UI state for the memberships screen: loading flag, membership and promocode lists, empty-screen
 * flag and an optional promocode description.
 */
package app.memberships

import events5.ViewState
import pricing.PricingItem
import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData

data class MembershipsScreenState(
    val isLoading: Boolean,
    val membershipList: List<PricingItem>,
    val promocodeList: List<PromocodeUi>,
    val emptyScreen: Boolean,
    val promocodeDescriptionRecipient: PromocodeDescriptionData?
) : ViewState
