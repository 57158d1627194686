package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources3.DrawableIds
import app.resources3.R

/**
 * Kind of item on the booking screen, with the default title, description and icon that an item
 * shows until it has its own.
 */
enum class BookingItemType(
    @StringRes val titleRes: Int?,
    @StringRes val descriptionRes: Int?,
    @DrawableRes val iconRes: Int?,
) {
    GYM(R.string.booking_item_gym_title, R.string.booking_item_gym_description, DrawableIds.ic_empty_gym_rounded),
    SERVICE(R.string.booking_item_service_title, R.string.booking_item_service_description, DrawableIds.ic_priority_service),
    DATE(R.string.booking_item_date_title, R.string.booking_item_date_description, DrawableIds.ic_calendar),
    TRAINER(R.string.booking_item_trainer_title, R.string.booking_item_trainer_description, DrawableIds.ic_empty_trainer_rounded),
    SERVICE_ENTRY(R.string.booking_item_service_entry_title, R.string.booking_item_service_entry_description, DrawableIds.ic_priority_service)
}
