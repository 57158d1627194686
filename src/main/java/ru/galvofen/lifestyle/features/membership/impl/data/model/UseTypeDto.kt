/*
 * Enum decoded by kotlinx.serialization from strings that match the constant names exactly, such
 * as "forTransferGuest".
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class UseTypeDto {
    forUse,
    forTransfer,
    forTransferGuest,
    transfered;
}
