/*
 * Holds the purchase screen's arguments as one Parcelable value; club and trainerId may be null,
 * fromScreen may not.
 */
package ru.galvofen.lifestyle.presentation.serviceset.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

@Parcelize
data class PurchaseZalbeDorParams(
    val fromScreen: ZalbeDorParentScreen,
    val club: ClubDataUi?,
    val trainerId: String?,
) : Parcelable
