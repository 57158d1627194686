/*
 * Display model for one marketing discount offer, with amount and dates kept as text.
 */
package app.membership.details

data class MembershipOfferUi(
    val marketingCampaignUid: String,
    val imageUrl: String,
    val discountAmount: String,
    val startDateDiscount: String,
    val endDateDiscount: String,
)
