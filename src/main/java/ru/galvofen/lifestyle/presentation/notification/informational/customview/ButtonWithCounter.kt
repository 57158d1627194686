/*
 * A horizontal row, centred vertically, whose inflated layout shows a label and a counter text.
 * Setting either property writes the value straight into its view.
 */
package ru.galvofen.lifestyle.presentation.notification.informational.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.galvofen.lifestyle.databinding.ViewButtonWithCounterBinding

class ButtonWithCounter(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: ViewButtonWithCounterBinding = ViewButtonWithCounterBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Holds a string resource id, with -1 meaning none. Assigning -1 stores it but leaves the
     * label that is already shown.
     */
    var buttonText: Int = -1
        set(value) {
            field = value

            if(value != -1) {
                binding.buttonText.text = resources.getString(value)
            }
        }

    var countText: String = ""
        set(value) {
            field = value
            binding.countText.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
}
