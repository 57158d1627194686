/*
 * Draws a list of ARGB colors as one row of filled circles, each over a white outline, and wraps
 * the bitmap in a drawable whose bounds match its intrinsic size. An empty list returns null
 * instead of a zero-width bitmap.
 */
package app.ui.helpers

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable

object ColorDotsFactory {

    fun createDotsDrawable(colors: ArrayList<Int>, resources: Resources): BitmapDrawable? {
        if (colors.isEmpty()) return null

        val dotsSpacing = app.utils.DimensionUtils.dp(4f)
        val dotsSize = app.utils.DimensionUtils.dp(16f)
        val dotsRadius = dotsSize / 2
        val dotsPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotsPaint.style = Paint.Style.FILL
        val whiteDotsPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        whiteDotsPaint.style = Paint.Style.STROKE
        // -0x1 is 0xFFFFFFFF, opaque white.
        whiteDotsPaint.color = -0x1

        whiteDotsPaint.strokeWidth = app.utils.DimensionUtils.dp(2f)
        whiteDotsPaint.isAntiAlias = true

        // The width comes from the dot size, the spacing and the number of gaps between dots,
        // which is colors.size - 1.
        val width = geometry.CircleLayoutMath.dotsWidth(
            dotsSize,
            dotsSpacing,
            colors.size - 1,
            dotsSize
        )
        val result =
            Bitmap.createBitmap(width.toInt(), dotsSize.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // Centres start one radius in, so the first dot touches the left and top edges.
        var x = dotsRadius
        val y = dotsRadius
        for (color in colors) {
            dotsPaint.color = color
            // The outline is drawn first so the fill covers its inner half, leaving only the part
            // of the stroke outside the radius visible.
            canvas.drawCircle(x, y, dotsRadius, whiteDotsPaint)
            canvas.drawCircle(x, y, dotsRadius, dotsPaint)
            // The step is radius plus spacing, not the full diameter, so neighbouring dots
            // overlap: with 16dp dots and 4dp spacing, centres are 12dp apart.
            x += dotsRadius + dotsSpacing
        }
        return BitmapDrawable(resources, result).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
}
