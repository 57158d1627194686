package app.schedule.week

import ru.galvofen.lifestyle.domain.club.model.SegmentType

/**
 * The club's segment: its name and kind ([segmentType], also read as [type]).
 */
data class ClubSegment(
    val name: String,
    val segmentType: SegmentType,
) {
    val type: SegmentType
        get() = segmentType
}
