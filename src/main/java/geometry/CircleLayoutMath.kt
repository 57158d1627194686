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

    /** circleSpacedWidth under the name the colour dots use, with the gap count as an Int. */
    fun dotsWidth(firstSize: Float, spacing: Float, gaps: Int, size: Float): Float =
        circleSpacedWidth(firstSize, spacing, gaps.toFloat(), size)
}
