/*
 * Immutable value pairing a campaign's image URL with its discount amount and dates.
 */
package membership3

data class MembershipOffer(
    val marketingCampaignUid: String,
    val imageUrl: String,
    val discountAmount: String,
    val startDateDiscount: String,
    val endDateDiscount: String,
)
