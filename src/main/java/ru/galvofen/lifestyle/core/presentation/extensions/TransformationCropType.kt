package ru.galvofen.lifestyle.core.presentation.extensions

/**
 * Which part of an image a crop keeps. BookingItemsAdapter maps the ordinals in this order
 * (0 top, 1 center, 2 bottom).
 */
enum class TransformationCropType {
    TOP,
    CENTER,
    BOTTOM,
}
