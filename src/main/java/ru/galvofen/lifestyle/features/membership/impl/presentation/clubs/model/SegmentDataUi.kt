/*
 * Pairs a segment's display name with its domain SegmentType, and is Parcelable so it can travel
 * inside MembershipClubUi.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.galvofen.lifestyle.features.membership.api.domain.model.SegmentType

@Parcelize
data class SegmentDataUi(
    val name: String,
    val type: SegmentType
) : Parcelable
