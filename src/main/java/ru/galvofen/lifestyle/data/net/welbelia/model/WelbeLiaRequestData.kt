/*
 * Serializable entry whose uid, name and actual fields are all required and non-null.
 */
package ru.galvofen.lifestyle.data.net.welbelia.model

import kotlinx.serialization.Serializable

@Serializable
data class WelbeLiaRequestData(
    val uid: String,
    val name: String,
    val actual: Boolean
)
