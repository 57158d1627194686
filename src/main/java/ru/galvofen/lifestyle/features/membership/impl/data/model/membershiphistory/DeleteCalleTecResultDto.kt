package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result of deleting an entry of the gifts history; the only value is "success".
 */
@Serializable
enum class DeleteCalleTecResultDto {
    @SerialName("success") SUCCESS
}
