/*
 * Builds text that shows an objective's name followed by a colored oval drawn inline.
 */
package ui.helpers

import app.utils.dp

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import app.resources3.StringIds
import app.utils.DimensionUtils
import spanutils.SpanUtils

object ObjectiveSpanUtils {
    fun buildObjectiveText(context: Context, objectiveName: String, objectiveColor: String, size: Int): SpannedString {
        val padding = 8
        val paddingPixels: Int = DimensionUtils.dpToPx(padding)

        val builder = SpannableStringBuilder()

        builder.append(objectiveName)

        val drawable = SpanUtils.createOvalDrawable(context, objectiveColor)

        drawable?.let {
            // The oval is shifted right by the padding and is size pixels square. With
            // paddingPixels 16 and size 24, its bounds are 16, 0, 40, 24.
            it.setBounds(paddingPixels, 0, paddingPixels + size, size)

            val imageSpan = ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE)
            // The image span covers only the appended space string, so a null drawable leaves the
            // plain name with no trailing space.
            val spanEnd = builder.length
            builder.append(context.getString(StringIds.common_space))
            builder.setSpan(
                imageSpan,
                spanEnd,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return SpannedString(builder)
    }
}
