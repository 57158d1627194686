/*
 * Immutable promo code record pairing an integer discount with its discount type, use type and end
 * date.
 */
package membership3

import ru.galvofen.lifestyle.features.membership.api.domain.model.DiscountType
import ru.galvofen.lifestyle.features.membership.api.domain.model.PromocodeUseType

data class Promocode(
    val promoId: String,
    val code: String,
    val discountAmount: Int,
    val discountType: DiscountType,
    val useType: PromocodeUseType,
    val endDate: String,
)
