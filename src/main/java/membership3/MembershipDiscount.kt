/*
 * Immutable value holding a campaign's discount amount and date range, all as strings.
 */
package membership3

data class MembershipDiscount(
    val discountAmount: String,
    val marketingCampaignUid: String,
    val startDate: String,
    val endDate: String,
)
