/*
 * Every dp-to-pixel helper here, whether member, extension, property or top-level function, ends
 * in DimensionUtils.dpToPx, so all of them use one density.
 */
package app.utils

import android.content.res.Resources

/**
 * Converts dp to pixels with the display density of the system resources.
 */
object DimensionUtils {

    /**
     * Read again on every call from the system resources, not from an app or activity context.
     */
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    /**
     * toInt truncates: at density 2.75, 5 dp is 13.75 and becomes 13 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density).toInt()

    /**
     * The Float overload keeps the fraction, so 5f dp at density 2.75 stays 13.75f.
     */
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

fun Float.dpToPx(): Float = DimensionUtils.dpToPx(this)

fun Int.dp(): Int = DimensionUtils.dpToPx(this)

fun Float.dp(): Float = DimensionUtils.dpToPx(this)

// The same conversion in the property and plain-call spellings that the screens use.

val Int.dp: Int get() = DimensionUtils.dpToPx(this)

val Float.dp: Float get() = DimensionUtils.dpToPx(this)

val Int.px: Int get() = DimensionUtils.dpToPx(this)

val Float.px: Float get() = DimensionUtils.dpToPx(this)

val Int.dpToPx: Int get() = DimensionUtils.dpToPx(this)

val Float.dpToPx: Float get() = DimensionUtils.dpToPx(this)

/**
 * Renamed on the JVM because Int.dp() above compiles to the same static dp(int) signature in this
 * file's class.
 */
@JvmName("dpOf")
fun dp(value: Int): Int = DimensionUtils.dpToPx(value)

@JvmName("dpOf")
fun dp(value: Float): Float = DimensionUtils.dpToPx(value)

/**
 * Renamed for the same reason: Int.dpToPx() compiles to the same static dpToPx(int) signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Int): Int = DimensionUtils.dpToPx(value)

@JvmName("dpToPxOf")
fun dpToPx(value: Float): Float = DimensionUtils.dpToPx(value)
