package ru.galvofen.lifestyle.presentation.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus

/**
 * Данные о лояльности для отображения.
 */
@Parcelize
data class LoyaltyDataUi(
    val uid: String, // Уникальный идентификатор.
    val color: String, // Цвет.
    val current: Boolean,
    val levelPoints: Int, // Баллы уровня.
    val loyaltyStatus: LoyaltyStatus, // Статус лояльности.
    val priority: Int, // Приоритет статуса.
    val privileges: List<String>, // Описание привилегий.
) : Parcelable
