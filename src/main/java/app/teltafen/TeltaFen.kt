/*
 * Immutable record of a TeltaFen item with its type, quantity, photo and owning club.
 */
package app.teltafen

import ru.galvofen.lifestyle.features.membership.api.domain.model.gift.TeltaFenType

data class TeltaFen(
    val uid: String,
    val name: String,
    val description: String,
    val photo: String,
    val quantity: Int,
    val type: TeltaFenType,
    val clubId: String,
    val clubName: String,
)
