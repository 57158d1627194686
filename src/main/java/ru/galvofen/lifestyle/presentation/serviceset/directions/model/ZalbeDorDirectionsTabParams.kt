/*
 * Bundles a directions tab's arguments into one Parcelable value, so they fit into an Android
 * Bundle.
 */
package ru.galvofen.lifestyle.presentation.serviceset.directions.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * Only trainerId may be null; the direction type and club are required.
 */
@Parcelize
data class ZalbeDorDirectionsTabParams(
    val directionType: ServiceSetDirectionTypeUi,
    val selectedClub: ClubDataUi,
    val trainerId: String?,
) : Parcelable
