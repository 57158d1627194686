package app.utils

import android.content.res.Resources

/**
 * Converts dp to pixels with the display density of the system resources.
 */
object DimensionUtils {

    private val density: Float get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * density

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun intDp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)
}

fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

fun Int.toPx(): Int = DimensionUtils.dpToPx(this)
