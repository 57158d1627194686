/*
 * Latitude and longitude pair, Parcelable so it can travel inside MembershipClubUi.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CoordinatesUi(
    val latitude: Double,
    val longitude: Double
) : Parcelable
