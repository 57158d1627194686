/*
 * Serializable transfer card: a missing cardTransferName decodes as null, and the type is
 * required.
 */
package ru.galvofen.lifestyle.data.net.peldador

import kotlinx.serialization.Serializable

@Serializable
data class TransferCardDto(
    val cardTransferUid: String,
    val cardTransferName: String? = null,
    val cardTransferType: CardTransferTypeDto,
)
