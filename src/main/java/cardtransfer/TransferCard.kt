/*
 * A transfer card: uid, optional display name and transfer type.
 */
package cardtransfer

import ru.galvofen.lifestyle.domain.peldador.CardTransferType

data class TransferCard(
    val cardTransferUid: String,
    val cardTransferName: String?,
    val cardTransferType: CardTransferType,
)
