/*
 * A compound view that inflates a checkbox and a text label into itself and exposes the checked
 * state and the text through getters and setters. Checkbox changes go to CheckBoxCheckedListener,
 * which receives this container and its binding, and taps on the label go to onTextClicked.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding5.CheckboxContainerBinding
import app.ui.helpers.CheckBoxCheckedListener

class CheckBoxContainer(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with this as parent, so the checkbox and the label are children of the container
     * before init wires their listeners.
     */
    private val binding = CheckboxContainerBinding.inflate(LayoutInflater.from(context), this)
    var listener: CheckedChangeListener? = null
    var onTextClicked: (() -> Unit)? = null

    init {
        binding.checkbox.setOnCheckedChangeListener(CheckBoxCheckedListener(this@CheckBoxContainer, binding, context))
        binding.text.setOnClickListener {
            // Does nothing until a callback has been assigned.
            onTextClicked?.invoke()
        }
    }

    fun setCheckBoxChecked(checked: Boolean) {
        binding.checkbox.isChecked = checked
    }

    fun getCheckBoxChecked(): Boolean {
        return binding.checkbox.isChecked
    }

    fun setText(text: CharSequence) {
        binding.text.text = text
    }

    fun getText(): CharSequence {
        return binding.text.text
    }

    fun interface CheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }
}
