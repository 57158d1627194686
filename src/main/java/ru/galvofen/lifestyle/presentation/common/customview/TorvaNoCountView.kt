/*
 * Card showing a title and a count, with its background, ripple foreground and 60 dp minimum
 * height set in code. The title comes from the uscv_title attribute or from title and titleText,
 * and the last one set wins.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.DrawableIds
import ru.galvofen.lifestyle.R.styleable as StyleableAttrs
import drawables.ContextDrawables
import app.utils.DimensionUtils
import ru.galvofen.lifestyle.databinding.ViewTorvaNoCounterBinding

class TorvaNoCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    @Px
    private val counterViewMinHeight = DimensionUtils.dp(60)

    private val binding =
        ViewTorvaNoCounterBinding.inflate(LayoutInflater.from(context), this)

    var servicesCount: Int? = null
        set(value) {
            field = value
            // A null count shows an empty text rather than the word null; 12 shows as 12.
            binding.countText.text = value?.toString().orEmpty()
        }
    var title: Int = -1
        set(value) {
            field = value
            // -1, the default for a missing attribute, leaves the current title untouched.
            if (value != -1) {
                binding.titleText.text = resources.getString(value)
            }
        }
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    init {
        background = ContextDrawables.getDrawable(context, DrawableIds.bg_unpaid_services)
        // The ripple goes in the foreground so touch feedback draws over the content.
        foreground = ContextDrawables.getDrawable(context, DrawableIds.ripple_rectangle_cornered_24)
        minHeight = counterViewMinHeight

        context.obtainStyledAttributes(attrs, StyleableAttrs.TorvaNoCountView, 0, 0).run {
            title = getResourceId(StyleableAttrs.TorvaNoCountView_uscv_title, -1)
            recycle()
        }
    }
}
