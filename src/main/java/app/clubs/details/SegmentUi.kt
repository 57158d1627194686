/*
 * Pairs a segment's display name with its SegmentTypeUi value.
 */
package app.clubs.details

import ru.galvofen.lifestyle.presentation.clubs.customview.model.SegmentTypeUi

data class SegmentUi(val name: String, val type: SegmentTypeUi)
