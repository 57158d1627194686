/*
 * Parcelable value pairing a display name with a phone string.
 */
package ru.galvofen.lifestyle.presentation.clubs.phone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberDataUi(
    val name: String,
    val phone: String
) : Parcelable
