/*
 * Describes one club for display, with its identity, contact details, coordinates, photo, access
 * flags and segment. It is Parcelable and is typed as ClubUi, like MembershipClubTypeItem.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model

import membership.ClubUi

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipClubUi(
    val uid: String,
    val name: String,
    val isMain: Boolean,
    val address: String,
    val coordinates: CoordinatesUi,
    val phone: String,
    val hasAccess: Boolean,
    val photo: String,
    val segment: SegmentDataUi,
    val isPaidAccess: Boolean?
) : Parcelable, ClubUi
