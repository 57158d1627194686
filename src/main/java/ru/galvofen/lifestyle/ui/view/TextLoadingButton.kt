/*
 * A button with a Lottie progress indicator configured from tlb_ attributes. setLoading hides the
 * label and shows the animation while making both this view and the inner button unclickable. The
 * inner button's clicks are forwarded with callOnClick, so click listeners belong on this view,
 * and setEnabled keeps both views in step.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding5.ButtonTextLoadingBinding
import ru.galvofen.lifestyle.R.raw as LottieRes
import app.resources16.StyleIds
import ru.galvofen.lifestyle.R.styleable as StyleableRes

class TextLoadingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, StyleIds.Button_Primary) {

    private val binding = ButtonTextLoadingBinding.inflate(LayoutInflater.from(context), this)

    var text = ""
        set(value) {
            field = value
            binding.button.text = value
        }

    /**
     * The -1 sentinel skips setAnimation entirely.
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
            StyleableRes.TextLoadingButton,
            StyleIds.Button_Primary,
            DEFAULT_VALUE
        ).run {
            val textId = getResourceId(
                StyleableRes.TextLoadingButton_tlb_text,
                -1
            )
            loading =
                getBoolean(StyleableRes.TextLoadingButton_tlb_loading, false)
            enabled =
                getBoolean(StyleableRes.TextLoadingButton_tlb_enabled, true)
            // Falls back to white_high_jump_dots when the attribute is absent.
            val animationResId = getResourceId(
                StyleableRes.TextLoadingButton_tlb_lottie_resId,
                LottieRes.white_high_jump_dots
            )

            // The TypedArray is recycled only after every value has been copied out.
            recycle()

            this@TextLoadingButton.isEnabled = enabled
            binding.button.isEnabled = enabled
            // A textId of -1 means the attribute was absent, giving an empty label.
            text = if (textId != -1) {
                context.resources.getString(textId)
            } else {
                ""
            }
            this@TextLoadingButton.animationResId = animationResId
        }

        // Applied once the attributes are read, so the initial loading state sees the final text.
        setLoading(loading)

        binding.button.setOnClickListener { callOnClick() }
    }

    /**
     * Overridden so the inner button greys out and stops handling clicks together with this view.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.button.isEnabled = enabled
    }

    fun setLoading(value: Boolean) {
        this.isClickable = !value
        binding.button.isClickable = !value
        binding.progressAnimation.isVisible = value
        binding.button.text = if (value) "" else text
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
