package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Цель класса: Список ответа станций метро. */
@Serializable
data class MetroItemsDto(

    /** Массив станций. */
    @SerialName("items")
    val items: List<MetroDataDto>

)
