/*
 * Vertical block that shows an error title and description chosen by the exception's type, plus a
 * retry button. The button label comes from the ebv_button_title XML attribute, read once in init,
 * or later from buttonTitle. The click handler comes from setRetryAction, so the host can wire
 * retry before or after calling setError.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.error.IoFailureException
import app.error.ServiceException
import app.resources3.StringIds
import ru.galvofen.lifestyle.R.styleable as StyleableAttrs
import ru.galvofen.lifestyle.databinding.ViewErrorBlockBinding

class ErrorBlockView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: ViewErrorBlockBinding =
        ViewErrorBlockBinding.inflate(LayoutInflater.from(context), this)

    // -1 means that no title resource is set
    @StringRes
    var buttonTitle: Int = -1
        set(value) {
            field = value
            // A value of -1 leaves the button's layout-defined text as it is instead of looking up
            // a resource.
            if (value != -1) {
                binding.retryButton.text = resources.getString(value)
            }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        val styledAttr =
            context.obtainStyledAttributes(attrs, StyleableAttrs.ErrorBlockView, 0, 0)
        // The attribute goes through the buttonTitle setter, so an XML label is applied to the
        // button at once; the typed array is recycled afterwards.
        buttonTitle =
            styledAttr.getResourceId(StyleableAttrs.ErrorBlockView_ebv_button_title, -1)
        styledAttr.recycle()
    }

    fun setRetryAction(action: () -> Unit) {
        // Each call replaces the previous listener, so only the latest action runs.
        binding.retryButton.setOnClickListener { action() }
    }

    fun setError(error: Throwable?) {
        // IoFailureException and ServiceException get fixed resource texts. Any other throwable,
        // including null, shows the unknown-error title with its message, or an empty description
        // when there is no message.
        when {
            error is IoFailureException -> {
                binding.errorTitle.setText(StringIds.error_dialog_no_internet_title)
                binding.errorDescription.setText(StringIds.error_dialog_no_internet_message)
            }
            error is ServiceException -> {
                binding.errorTitle.setText(StringIds.error_dialog_common_title)
                binding.errorDescription.setText(StringIds.error_dialog_common_message)
            }
            else -> {
                binding.errorTitle.setText(StringIds.error_unknown)
                binding.errorDescription.text = error?.message ?: ""
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
