/*
 * Shows a vertical error block with a title, a description and a retry button, inflated from
 * ViewErrorBlockBinding. The button text can come from the XML attribute `ebv_button_title` or
 * from code through `buttonTitle`. setError picks the title and description strings according to
 * the exception type.
 */
package ru.galvofen.lifestyle.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import ru.galvofen.lifestyle.databinding.ViewErrorBlockBinding
import app.error.IoFailureException
import app.error.ServiceException
import app.resources11.StringResourceIds
import ru.galvofen.lifestyle.R.styleable as StyleableResources

class ErrorBlockView : LinearLayout {

    /**
     * Inflating with `this` as the parent adds the layout's views directly into this LinearLayout.
     */
    val binding: ViewErrorBlockBinding =
        ViewErrorBlockBinding.inflate(LayoutInflater.from(context), this)

    /**
     * DEFAULT_VALUE (-1) means no title was given, so the button keeps the text from its layout.
     * Any other value must be a valid string resource id.
     */
    var buttonTitle: Int = DEFAULT_VALUE
        set(value) {
            field = value
            if (value != DEFAULT_VALUE) {
                binding.retryButton.text = resources.getString(value)
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableResources.ErrorBlockView,
            0,
            0
        )

        // This runs the `buttonTitle` setter, so a title given in XML is applied to the button
        // right away.
        buttonTitle = typedArray.getResourceId(
            StyleableResources.ErrorBlockView_ebv_button_title,
            DEFAULT_VALUE
        )

        // The attribute must be read before recycle; after recycle the TypedArray cannot be used.
        typedArray.recycle()
    }

    /**
     * A null error, or any type other than the two matched ones, falls to the unknown-error title.
     * The exception message is used as the description, or an empty string when there is none.
     */
    fun setError(error: Throwable?) {
        when (error) {
            is IoFailureException -> {
                binding.errorTitle.setText(StringResourceIds.error_dialog_no_internet_title)
                binding.errorDescription.setText(StringResourceIds.error_dialog_no_internet_message)
            }
            is ServiceException -> {
                binding.errorTitle.setText(StringResourceIds.error_dialog_common_title)
                binding.errorDescription.setText(StringResourceIds.error_dialog_common_message)
            }
            else -> {
                binding.errorTitle.setText(StringResourceIds.error_unknown)
                binding.errorDescription.setText(error?.message ?: "")
            }
        }
    }

    companion object {

        private const val DEFAULT_VALUE = -1
    }
}
