/*
 * Serializable request body that pairs a package uid with a gym uid.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderUserPackageRequestBody(
    val uid: String,
    val gymUid: String,
)
