/*
 * Vertical layout pairing a hint text with a content text, optionally with an end drawable on the
 * content. The XML attributes read in init go through the same setters as code, where -1 means not
 * set and leaves the current text or drawable untouched. The content can come from a resource or a
 * plain string, and whichever is set last wins.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import ru.galvofen.lifestyle.R.styleable as StyleableAttrs
import drawables.ContextDrawables
import app.utils.DimensionUtils
import ui.utils.ViewUtils
import ru.galvofen.lifestyle.databinding.ViewTextWithHintBinding

class TextWithHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    @Px
    private val horizontalPadding = DimensionUtils.dp(24)

    private val binding = ViewTextWithHintBinding.inflate(LayoutInflater.from(context), this)

    var hintRes: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.hintText.text = resources.getString(value)
            }
        }

    var contentRes: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.contentText.text = resources.getString(value)
            }
        }

    var drawableEndResId: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.contentText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextDrawables.getDrawable(context, value),
                    null
                )
            }
        }

    var contentText: String = ""
        set(value) {
            field = value
            binding.contentText.text = value
        }

    init {
        orientation = VERTICAL
        // Horizontal padding is forced to 24 dp while the top and bottom padding already applied
        // from XML attributes is kept.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        ViewUtils.applyWindowInsets(this)

        context.obtainStyledAttributes(attrs, StyleableAttrs.TextWithHintView, 0, 0).run {
            hintRes = getResourceId(StyleableAttrs.TextWithHintView_twhv_hint, -1)
            contentRes = getResourceId(StyleableAttrs.TextWithHintView_twhv_content, -1)
            drawableEndResId = getResourceId(StyleableAttrs.TextWithHintView_twhv_drawable_end_res_it, -1)
            // The TypedArray must be recycled after the last read.
            recycle()
        }
    }

    /**
     * A null argument removes the end drawable; drawableEndResId is not updated, and setting it to
     * -1 would not clear the drawable.
     */
    fun applyEndDrawable(@DrawableRes drawableRes: Int?) {
        binding.contentText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            drawableRes?.let { ContextDrawables.getDrawable(context, it) },
            null
        )
    }
}
