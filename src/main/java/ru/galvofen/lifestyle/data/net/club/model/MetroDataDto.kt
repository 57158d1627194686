package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Цель класса: Модель Метро. */
@Serializable
data class MetroDataDto(

    /** Название станции Метро. */
    @SerialName("name")
    val name: String?,

    /** Цвет ветки. */
    @SerialName("lineColor")
    val lineColor: String?,

    /** Название Ветки. */
    @SerialName("lineName")
    val lineName: String?,

    @SerialName("lineNumber")
    val lineNumber: String?

)
