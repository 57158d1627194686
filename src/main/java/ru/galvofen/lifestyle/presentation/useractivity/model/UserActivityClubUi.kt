/*
 * Parcelable holder for a club's uid, name and phone, all non-null strings.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActivityClubUi(
    val uid: String,
    val name: String,
    val phone: String
) : Parcelable
