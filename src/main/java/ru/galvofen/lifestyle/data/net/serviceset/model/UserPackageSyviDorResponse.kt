/*
 * Response whose required "packageHistories" array is decoded into the operations list.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPackageSyviDorResponse(
    @SerialName("packageHistories")
    val operations: List<UserPackageOperationDto>,
)
