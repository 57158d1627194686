/*
 * Shows a full error screen with a white background, an image, a title, a message and a retry
 * button, all held in ViewErrorBinding. The host sets the retry action once with setRetryListener.
 * It calls showError whenever an error occurs, and showError chooses the texts and the image from
 * the exception type.
 */
package ru.galvofen.lifestyle.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding4.ViewErrorBinding
import app.error.IoFailureException
import app.error.ServiceException
import app.resources16.ColorResources
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.resources11.DrawableResources
import app.resources11.StringResourceIds

class ErrorView : ConstraintLayout {

    private val binding: ViewErrorBinding =
        ViewErrorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The background is set to white here in code rather than taken from the attributes.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {

        setBackgroundColor(
            ContextCompat.getColor(
                context,
                ColorResources.white
            )
        )
    }

    /**
     * Each call replaces the previous click listener on the retry button.
     */
    fun setRetryListener(listener: () -> Unit) {
        binding.retryButton.setOnClickListener { listener() }
    }

    /**
     * `title` is shown only for ServiceException. The network case and the fallback case use fixed
     * title strings instead.
     */
    fun showError(title: Int, error: Throwable?) {
        when (error) {
            is IoFailureException -> {
                binding.titleText.setText(StringResourceIds.error_dialog_no_internet_title)
                binding.messageText.setText(StringResourceIds.error_dialog_no_internet_message)
                binding.errorImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        DrawableResources.img_no_connect
                    )
                )
            }
            is ServiceException -> {
                binding.titleText.setText(title)
                binding.messageText.setText(StringResourceIds.error_dialog_common_message)
                binding.errorImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        DrawableResources.img_general_error
                    )
                )
            }
            else -> {
                binding.titleText.setText(StringResourceIds.error_unknown)
                // A null error, or one without a message, leaves the message empty next to the
                // cross icon.
                binding.messageText.text = error?.message ?: ""
                binding.errorImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        DrawableResources.ic_cross
                    )
                )
            }
        }
    }
}
