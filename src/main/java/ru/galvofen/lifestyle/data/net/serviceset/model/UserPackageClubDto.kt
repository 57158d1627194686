package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

/**
 * A club where a package can be used; main marks the package's own club.
 */
@Serializable
data class UserPackageClubDto(
    val uid: String? = null,
    val name: String? = null,
    val main: Boolean? = null,
)
