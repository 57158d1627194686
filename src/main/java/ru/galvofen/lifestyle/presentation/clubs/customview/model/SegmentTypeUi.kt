/*
 * Ties each segment to an Int from Colors, kept as colorResId.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview.model

import app.resources3.Colors

enum class SegmentTypeUi(val colorResId: Int) {
    Luxury(Colors.blackClub),
    Classic(Colors.redClub),
    Light(Colors.greenClub),
}
