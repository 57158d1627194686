/*
 * Wraps a single ShareCardResult under the results field.
 */
package membership3

import ru.galvofen.lifestyle.features.membership.api.domain.model.ShareCardResult

data class ShareCard(
    val results: ShareCardResult,
)
