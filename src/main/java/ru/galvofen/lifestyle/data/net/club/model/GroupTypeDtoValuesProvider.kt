package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.Serializable

/** Цель класса: Тип тренировки. */
@Serializable
enum class GroupTypeDto {
    /** Йога. */
    Yoga,
    /** Стретчинг. */
    Stretching,
    /**  Пампаж. */
    Pompage
}
