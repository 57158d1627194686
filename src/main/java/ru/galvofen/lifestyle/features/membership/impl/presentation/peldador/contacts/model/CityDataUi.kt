/*
 * Parcelable city record with a numeric code, a name and its country code data.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityDataUi(
		val code: Int,
		val name: String,
		val countryCode: CountryCodeUi
): Parcelable
