package geometry

/**
 * Widths of rows of circles.
 */
object CircleLayoutMath {

    /**
     * The first circle, then for each gap the spacing and one more circle.
     */
    fun circleSpacedWidth(firstSize: Float, spacing: Float, gaps: Float, size: Float): Float =
        firstSize + (spacing + size) * gaps
}
