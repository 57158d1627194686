/*
 * A promo tip's title and type, linked to its promoId.
 */
package app.dashboard

import ru.galvofen.lifestyle.domain.user.model.PromoTipType

data class PromoTips(val title: String, val type: PromoTipType, val promoId: String)
