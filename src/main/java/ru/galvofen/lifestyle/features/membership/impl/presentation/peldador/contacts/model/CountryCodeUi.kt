/*
 * Parcelable country entry holding a code, a mask string and the country name.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCodeUi(
		val code: String,
		val mask: String,
		val countryName: String
): Parcelable
