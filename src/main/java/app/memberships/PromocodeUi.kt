/*
 * One promocode as shown in MembershipsScreenState.promocodeList: its id, code, discount amount
 * with its type, use type, and end date kept as text.
 */
package app.memberships

import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.DiscountTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.PromocodeUseTypeUi

data class PromocodeUi(
    val promoId: String,
    val code: String,
    val discountAmount: Int,
    val discountType: DiscountTypeUi,
    val useType: PromocodeUseTypeUi,
    val endDate: String
)
