/*
 * Serializable request body that carries a trainer id, a list of service strings and a date string
 * under matching keys.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReserveTorreRexRequestBody(
    @SerialName("trainerId")
    val trainerId: String,

    @SerialName("serviceList")
    val serviceList: List<String>,

    @SerialName("date")
    val date: String
)
