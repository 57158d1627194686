/*
 * Deletion response in which result has no default, so decoding fails if it is missing, while
 * description falls back to null.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
data class DeleteCalleTecDto(
    val result: DeleteCalleTecResultDto,
    val description: String? = null
)
