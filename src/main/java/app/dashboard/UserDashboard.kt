/*
 * Gathers the dashboard data: counters, tip and transfer lists, two flags, and a nullable loyalty
 * and promocode description. The lists are never null but may be empty.
 */
package app.dashboard

import cardtransfer.CardTransfer
import loyalty.model.LoyaltyData

data class UserDashboard(
    val userLoyalty: LoyaltyData?,
    val cardsCount: Int,
    val purchasedServicesCount: Int,
    val favoritesCount: Int,
    val cardTips: List<MembershipCardTip>,
    val transferCard: List<CardTransfer>,
    val isChangeSchedule: Boolean,
    val isInfoPackage: Boolean,
    val promoTips: List<PromoTips>,
    val description: PromocodeDescription?
)
