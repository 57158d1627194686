/*
 * Serializable model of a promo tip, where any field absent from the input decodes to null.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable

@Serializable
data class PromoTipsDto(
	val title: String? = null,
	val type: PromoTipTypeDto? = null,
	val promoId: String? = null
)
