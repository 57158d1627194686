package promocodes

import app.memberships.PromocodeUi
import membership3.Promocode
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.DiscountTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.PromocodeUseTypeUi

/** A promocode as the gifts screens show it (its discount type and use type by name). */
fun Promocode.toServiceGift(): PromocodeUi = PromocodeUi(
    promoId = promoId,
    code = code,
    discountAmount = discountAmount,
    discountType = DiscountTypeUi.valueOf(discountType.name),
    useType = PromocodeUseTypeUi.valueOf(useType.name),
    endDate = endDate,
)
