package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Segment of a membership's club.
 */
enum class SegmentType {
    CLASSIC,
    LIGHT,
    LUXURY
}
