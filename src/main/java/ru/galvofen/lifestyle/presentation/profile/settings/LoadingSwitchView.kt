/*
 * A horizontal settings row that shows a title, a switch and a loading indicator, inflated from
 * ViewLoadingSwitchBinding straight into itself. The checked value lives in this view and is
 * mirrored onto the switch. Taps on the row or the switch report that stored value through onClick
 * and do not change it. setLoading swaps the switch for the indicator and blocks row taps while
 * work is pending.
 */
package ru.galvofen.lifestyle.presentation.profile.settings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isGone
import app.hilt.profile.SwitchTouchListener
import ru.galvofen.lifestyle.R.styleable as StyleableAttrs
import ru.galvofen.lifestyle.databinding.ViewLoadingSwitchBinding

@SuppressLint("ClickableViewAccessibility")
class LoadingSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewLoadingSwitchBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Nothing in this class writes this after a tap; the owner sets it, and the setter copies it
     * onto the switch widget.
     */
    var checked = false
        set(value) {
            field = value
            binding.switchView.isChecked = value
        }

    /**
     * A string resource id, where -1 means no title; the setter then leaves the current text
     * untouched.
     */
    var title = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.titleText.text = resources.getString(value)
            }
        }

    var onClick: ((checked: Boolean) -> Unit)? = null
        set(value) {
            field = value
            // Both listeners read onClick when the tap happens and pass the stored checked value,
            // not the switch widget's own state.
            binding.root.setOnClickListener {
                onClick?.invoke(checked)
            }
            binding.switchView.setOnClickListener {
                onClick?.invoke(checked)
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        binding.switchView.setOnTouchListener(SwitchTouchListener())

        // A missing lsv_title attribute yields -1, so no string lookup is attempted.
        context.withStyledAttributes(attrs, StyleableAttrs.LoadingSwitchView) {
            title = getResourceId(StyleableAttrs.LoadingSwitchView_lsv_title, -1)
        }
    }

    fun setLoading(loading: Boolean) = with(binding) {
        loadingView.loading = loading
        // Hiding the switch and disabling the root together stop taps on both click targets while
        // loading.
        switchView.isGone = loading
        root.isClickable = !loading
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
