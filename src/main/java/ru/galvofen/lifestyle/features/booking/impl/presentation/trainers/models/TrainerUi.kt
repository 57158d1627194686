package ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceCategoryUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingShortObjectiveUi

/**
 * UI-модель тренера.
 */
@Parcelize
data class TrainerUi(
    val uid: String?,
    val firstName: String?,
    val lastName: String?,
    val photo: String?,
    val categories: List<BookingServiceCategoryUi>,
    val objectives: List<BookingShortObjectiveUi>,
    val liked: Boolean,
    val isSelected: Boolean,
) : Parcelable
