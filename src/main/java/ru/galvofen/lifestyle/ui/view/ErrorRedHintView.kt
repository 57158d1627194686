/*
 * Compound view that inflates its hint layout into itself and shows message in its text view.
 */
package ru.galvofen.lifestyle.ui.view

import bindings.ErrorRedHintBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class ErrorRedHintView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr, 0) {

    private val binding =
        ErrorRedHintBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only assignments reach the text view, so the initial empty value is never pushed to it.
     */
    var message: String = ""
        set(value) {
            field = value
            binding.messageText.text = value
        }
}
