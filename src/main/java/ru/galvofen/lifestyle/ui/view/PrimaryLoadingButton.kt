/*
 * A primary-styled button with a Lottie progress animation. XML attributes set its text, enabled
 * state, initial loading state and animation, and setLoading swaps the label for the animation
 * while blocking clicks. Taps on the inner button are re-dispatched as clicks on this view, and
 * the enabled state is mirrored onto the inner button.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding5.ButtonPrimaryLoadingBinding
import ru.galvofen.lifestyle.R.raw as LottieRes
import app.resources16.StyleIds
import ru.galvofen.lifestyle.R.styleable as StyleableRes

class PrimaryLoadingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, StyleIds.Button_Primary) {

    private val binding = ButtonPrimaryLoadingBinding.inflate(LayoutInflater.from(context), this)

    var text = ""
        set(value) {
            field = value
            binding.button.text = value
        }

    /**
     * -1 means no animation; any other value is loaded into the progress view.
     */
    var animationResId: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.progressAnimation.setAnimation(value)
            }
        }

    init {
        var loading = false
        var enabled = true
        context.obtainStyledAttributes(
            attributeSet,
            StyleableRes.PrimaryLoadingButton,
            StyleIds.Button_Primary,
            DEFAULT_VALUE
        ).run {
            val textId = getResourceId(
                StyleableRes.PrimaryLoadingButton_plb_text,
                -1
            )
            loading =
                getBoolean(StyleableRes.PrimaryLoadingButton_plb_loading, false)
            enabled =
                getBoolean(StyleableRes.PrimaryLoadingButton_plb_enabled, true)
            // Without the attribute, white_high_jump_dots is used.
            val animationResId = getResourceId(
                StyleableRes.PrimaryLoadingButton_plb_lottie_resId,
                LottieRes.white_high_jump_dots
            )

            // Values are copied into locals first because the TypedArray must not be used after
            // recycle().
            recycle()

            this@PrimaryLoadingButton.isEnabled = enabled
            binding.button.isEnabled = enabled
            // A missing text attribute leaves the label empty.
            text = if (textId != -1) {
                context.resources.getString(textId)
            } else {
                ""
            }
            this@PrimaryLoadingButton.animationResId = animationResId
        }

        // Runs after text is set, so a loading start clears the label and a non-loading start
        // keeps it.
        setLoading(loading)

        binding.button.setOnClickListener { callOnClick() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.button.isEnabled = enabled
    }

    fun setLoading(value: Boolean) {
        this.isClickable = !value
        binding.button.isClickable = !value
        binding.progressAnimation.isVisible = value
        // Turning loading off restores the label from text, which the text setter keeps current.
        binding.button.text = if (value) "" else text
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
