/*
 * Six-digit code entry built from six CPTextInputEditText fields, one character each. Typing into
 * a field moves focus forward and passes the joined code to onCodeChanged, while emptying a field
 * moves focus back. A pasted six-character clipboard text is spread across all fields. Tapping a
 * later field empties and focuses the one before it. Focus changes are delegated to
 * OtpFocusChangeListener, which reads otpFields.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.view

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import emailconfirmation.focus.EditTextToStringMapper
import emailconfirmation.focus.OtpFocusChangeListener
import emailbinding.EmailOtpBinding
import sybevo.setOnClick

internal class EmailOtpView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    companion object {
        /**
         * Index of the clipboard item that is read on paste, which is the first one.
         */
        private const val DEFAULT_VALUE = 0

        /** Whether the field holds a digit (the focus listener moves focus by it). */
        fun isFilled(textField: CPTextInputEditText?) = !textField?.editableText?.toString().isNullOrBlank()
    }

    val binding = EmailOtpBinding.inflate(LayoutInflater.from(context), this)
    private var isError: Boolean = false
    /**
     * Offset between neighbouring fields, used to find the next and previous field.
     */
    internal val step = 1
    private val fields: List<CPTextInputEditText> = listOf(
        binding.smsCodeEditText1,
        binding.smsCodeEditText2,
        binding.smsCodeEditText3,
        binding.smsCodeEditText4,
        binding.smsCodeEditText5,
        binding.smsCodeEditText6
    )

    /** The code's fields in digit order (the focus listener reads them). */
    internal val otpFields get() = fields

    private val focusChangeListener = OtpFocusChangeListener(this)

    /**
     * Called each time a field gains a character, so it can receive a partial code before all six
     * fields are filled.
     */
    var onCodeChanged: (String) -> Unit = {}

    private fun isFieldEmpty(textField: CPTextInputEditText?) =
        textField?.editableText?.toString().isNullOrBlank()

    init {
        fields.forEachIndexed { index, field ->
            field.onFocusChangeListener = focusChangeListener
            field.setPasteListener(object : CPTextInputEditText.PasteListener {
                // Spreads a pasted six-character code over all fields
                override fun onPaste() {
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    if (clipboardManager.hasPrimaryClip()) {
                        if (clipboardManager.primaryClip!!.itemCount > 0) {
                            // Only text of exactly six characters is spread, so text[index] stays
                            // within range for indexes 0 to 5. Each setText also fires that
                            // field's watcher.
                            if (clipboardManager.primaryClip!!.getItemAt(DEFAULT_VALUE).text?.length == 6) {
                                fields.forEachIndexed { index, otpView ->
                                    otpView.setText(
                                        clipboardManager.primaryClip!!.getItemAt(DEFAULT_VALUE).text[index].toString()
                                    )
                                }
                                binding.smsCodeEditText6.requestFocus()
                            }
                        }
                    }
                }
            })
            field.movementMethod = null
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val currentField = field
                    // getOrNull returns null past either end, so the first field has no previous
                    // field and the sixth has no next one; for index 5, getOrNull(6) is null and
                    // the requestFocus call does nothing.
                    val nextField = fields.getOrNull(index + step)
                    val previousField = fields.getOrNull(index - step)
                    if (!isFieldEmpty(currentField)) {
                        nextField?.requestFocus()
                        val fullCode = fields.joinToString("", transform = EditTextToStringMapper)
                        onCodeChanged(fullCode)
                    } else {
                        // Emptying a field steps focus back one field, and onCodeChanged is not
                        // called in this case.
                        previousField?.requestFocus()
                    }
                }

            })
        }
        binding.smsCodeEditText2.setOnClick {
            binding.smsCodeEditText1.setText("")
            binding.smsCodeEditText1.requestFocus()
        }
        binding.smsCodeEditText3.setOnClick {
            binding.smsCodeEditText2.setText("")
            binding.smsCodeEditText2.requestFocus()
        }
        binding.smsCodeEditText4.setOnClick {
            binding.smsCodeEditText3.setText("")
            binding.smsCodeEditText3.requestFocus()
        }
        binding.smsCodeEditText5.setOnClick {
            binding.smsCodeEditText4.setText("")
            binding.smsCodeEditText4.requestFocus()
        }
        // Field 6 clears field 5 only while field 6 itself is empty, so a filled last digit leaves
        // field 5 intact; focus moves to field 5 either way.
        binding.smsCodeEditText6.setOnClick {
            if (binding.smsCodeEditText6.text.isNullOrBlank()) {
                binding.smsCodeEditText5.setText("")
            }
            binding.smsCodeEditText5.requestFocus()
        }
    }

    /**
     * Each cleared field's watcher moves focus backwards, so focus is set on the first field last
     * to make it end there.
     */
    fun clearCode() {
        fields.forEach {
            it.setText("")
        }
        binding.smsCodeEditText1.requestFocus()
    }

    fun setError(value: Boolean) {
        isError = value
        // Turning the error on also empties every field, which fires the same watchers; turning it
        // off leaves the text as it is.
        fields.forEach { it.isSelected = isError }
        if (isError) {
            fields.forEach {
                it.setText("")
            }
        }
    }
}
