/*
 * Builds a CodeViewConfiguration from app resources: the empty, filled and error indicator
 * drawables, how many indicators to show, the dot size and the gap between dots. Most values are
 * first set on a Builder, then copied together with the separately read distance into the
 * configuration constructor.
 */
package app.ui.codeview

import android.content.Context
import app.resources3.DimenIds
import app.resources.R.dimen as Dimens
import app.resources3.DrawableIds

object CodeViewConfigFactory {
    fun create(context: Context): CodeViewConfiguration {
        val builder = CodeViewConfiguration.Builder()
            .apply {
                // AppCompatResources.getDrawable can return null, which is why every drawable
                // field is nullable.
                emptyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    context,
                    DrawableIds.indicator_dots_empty_background
                )
                filledDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    context,
                    DrawableIds.indicator_dots_filled_background
                )
                errorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    context,
                    DrawableIds.indicator_dots_error_background
                )
                // Read with getInteger, so this id must name an integer resource even though it is
                // reached through DimenIds.
                indicatorsCount = context.resources.getInteger(
                    DimenIds.code_view_indicators_count
                )
                // getDimensionPixelSize rounds to whole pixels, giving at least 1 for any non-zero
                // dimension.
                drawableSize = context.resources.getDimensionPixelSize(
                    Dimens.indicator_dots_size
                )
            }

        // The Builder has no distance field, so the distance is read directly here.
        val distance = context.resources.getDimensionPixelSize(Dimens.indicator_dots_distance)

        return CodeViewConfiguration(
            emptyDrawable = builder.emptyDrawable,
            filledDrawable = builder.filledDrawable,
            errorDrawable = builder.errorDrawable,
            drawableSize = builder.drawableSize,
            indicatorsCount = builder.indicatorsCount,
            distance = distance
        )
    }
}
