/*
 * Pairs the owner and recipient promocode descriptions; either side may be null.
 */
package app.dashboard

import ru.galvofen.lifestyle.domain.user.model.PromocodeDescriptionData

data class PromocodeDescription(
    val owner: PromocodeDescriptionData?,
    val recipient: PromocodeDescriptionData?
)
