package ru.galvofen.lifestyle.presentation.profile.help.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана помощи профиля.
 */
@Parcelize
data class ProfileHelpParams(
    val supportPhone: String?,
) : Parcelable
