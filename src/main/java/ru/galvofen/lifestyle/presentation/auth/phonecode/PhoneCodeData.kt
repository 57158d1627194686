/*
 * Parcelable pair of a phone code string and an integer cityName.
 */
package ru.galvofen.lifestyle.presentation.auth.phonecode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneCodeData(val phoneCode: String, val cityName: Int) : Parcelable
