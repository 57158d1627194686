package ru.galvofen.lifestyle.domain.club.model

/**
 * Segment of a club.
 */
enum class SegmentType {
    Classic,
    Light,
    Luxury
}
