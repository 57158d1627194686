/*
 * Parcelable row model for one trainer; the selection flag is changed by copying the object.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainerUi(
    val uid: String,
    val name: String,
    val isSelected: Boolean
) : Parcelable
