package ru.galvofen.lifestyle.presentation.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Личный счет. Данные для отображения.
 */
@Parcelize
data class AccountDataUi(
    val balance: Double, // Баланс.
    val loyalty: LoyaltyDataUi?, // Данные о лояльности.
) : Parcelable
