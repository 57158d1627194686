/*
 * Display data for one membership offer: price, discount amount, message and percent, freezing
 * limit, clubs and package items. No field is nullable, and it is not a PricingItem.
 */
package pricing

import packageservice.PackageService
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub

data class MembershipPriceUi(
    val name: String,
    val shortDescription: String,
    val duration: Int,
    val maxFreezingAmount: Int,
    val amount: Int,
    val amountDiscount: Int,
    val discountMessage: String,
    val uid: String,
    val clubs: List<MembershipClub>,
    val packageItems: List<PackageService>,
    val isPromo: Boolean,
    val discountPercent: Int,
)
