/*
 * Holds trainer data decoded by kotlinx.serialization, with every field nullable and defaulting to
 * null when its key is absent.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire key cashlessTips is read into canLeaveTip.
 */
@Serializable
data class UserActivityTrainerDto(
    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    @SerialName("cashlessTips")
    val canLeaveTip: Boolean? = null,
    val code: String? = null
)
