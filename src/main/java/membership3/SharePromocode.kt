/*
 * Wraps a single SharePromocodeResult under the results field.
 */
package membership3

import ru.galvofen.lifestyle.features.membership.api.domain.model.SharePromocodeResult

data class SharePromocode(
    val results: SharePromocodeResult,
)
