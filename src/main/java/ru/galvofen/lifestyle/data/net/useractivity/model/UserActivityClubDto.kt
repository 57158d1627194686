package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

/**
 * The club of an activity's details; absent keys decode to null.
 */
@Serializable
data class UserActivityClubDto(
    val uid: String? = null,
    val name: String? = null,
    val phone: String? = null,
)
