/*
 * Serializable request body that pairs a uid with an activation date string.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateUserPackageRequestBody(
    val uid: String,
    val activationDate: String
)
