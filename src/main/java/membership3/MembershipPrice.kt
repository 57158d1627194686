/*
 * Immutable description of one membership price option with its clubs and included package
 * services.
 */
package membership3

import packageservice.PackageService
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub

data class MembershipPrice(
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
)
