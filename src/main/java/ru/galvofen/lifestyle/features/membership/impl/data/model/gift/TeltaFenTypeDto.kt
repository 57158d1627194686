/*
 * Gift category enum, where each constant name is the exact string expected in serialized data.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.gift

import kotlinx.serialization.Serializable

@Serializable
enum class TeltaFenTypeDto {
    service,
    discount,
    bonus,
    freezing,
    membership,
    access;
}
