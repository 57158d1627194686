package spanutils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.logging.Logger2
import app.resources16.DrawableIds
import drawables.ContextDrawables

object SpanUtils {

    /**
     * Replaces only a span of the same class with exactly this range and EXCLUSIVE_EXCLUSIVE
     * flags, so repeated calls do not stack; spans with other ranges or flags stay.
     */
    fun replaceSpan(ssb: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        for (existingSpan in ssb.getSpans(start, end, span.javaClass)) {
            if (ssb.getSpanStart(existingSpan) == start &&
                ssb.getSpanEnd(existingSpan) == end &&
                ssb.getSpanFlags(existingSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                ssb.removeSpan(existingSpan)
            }
        }
        ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Nulls sort before every value.
     */
    fun <T : Comparable<T>> T?.compareNullable(other: T?): Int {
        return when {
            this === other -> 0 // Обе переменные null или ссылаются на один и тот же объект
            this == null -> -1 // Считаем, что null меньше любого значения
            other == null -> 1 // Считаем, что любое значение больше null
            else -> this.compareTo(other) // Стандартное сравнение для неnull значений
        }
    }

    // The two-argument form that the comparators call.
    @JvmName("compareNullablePair")
    fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int = first.compareNullable(second)

    /**
     * Returns null when the color cannot be parsed or the drawable is missing.
     */
    fun createOvalDrawable(context: Context, color: String): Drawable? {

        // Получаем drawable из ресурсов
        val drawable = ContextDrawables.getDrawable(context, DrawableIds.shape_oval)
        // Преобразуем цвет из строки в Int
        // Устанавливаем цвет для drawable
        val colorInt = try {
            // Accepts forms such as "#FF0000", giving 0xFFFF0000; a bad string throws and is
            // logged.
            Color.parseColor(color)
        } catch (e: Exception) {
            Logger2.forest.error("Error parsing color $color, $e")
            null
        }
        val tintedDrawable = colorInt?.let { drawable?.apply { setTint(it) } }

        return tintedDrawable
    }
}
