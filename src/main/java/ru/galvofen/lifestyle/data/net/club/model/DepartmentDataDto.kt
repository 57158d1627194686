package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Цель класса: Модель отделения. */
@Serializable
data class DepartmentDataDto(

    @SerialName("name")
    val name: String?,

    /** Телефон. */
    @SerialName("phone")
    val phone: String?,

    /** Время работы в будни. */
    @SerialName("weekdaysTime")
    val weekdaysTime: String?,

    /** Время работы в выходные. */
    @SerialName("holidaysTime")
    val holidaysTime: String?

)
