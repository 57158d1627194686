/*
 * Serializable request body that pairs an integer chain code with a mutable list of gym identifier
 * strings.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveSelectedClubsRequestBody(

    @SerialName("chainCode")
    val chainCode: Int,

    @SerialName("gyms")
    val gyms: MutableList<String>

)
