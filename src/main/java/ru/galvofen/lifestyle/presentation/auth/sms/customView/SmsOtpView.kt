/*
 * A four-field code entry in which each field's text watcher moves focus to the next field when
 * the field holds text and to the previous field when it is empty. After every non-empty change it
 * joins all four fields through TextInputToStringMapper and passes the joined text to
 * onCodeComplete, whether or not the other fields are filled. Backspace handlers on fields 2 to 4
 * clear and refocus the field before them. setError marks every field as selected and, on error,
 * clears them all.
 */
package ru.galvofen.lifestyle.presentation.auth.sms.customView

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import ru.galvofen.lifestyle.databinding.ViewSmsOtpBinding
import sms.otp.listeners.SmsOtpFocusListener
import sms.otp.listeners.TextInputToStringMapper
import views.onBackspace

class SmsOtpView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
    0,
) {
    private val binding = ViewSmsOtpBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    /**
     * The list order sets the index each watcher uses to find its neighbours.
     */
    internal val editTexts = listOf(
        binding.smsCodeEditText1,
        binding.smsCodeEditText2,
        binding.smsCodeEditText3,
        binding.smsCodeEditText4,
    )
    /**
     * Neighbours are index plus or minus this step; at index 3, getOrNull(4) is null, so no focus
     * moves forward, and at index 0, getOrNull(-1) is null.
     */
    internal val focusStep = 1
    private val focusListener = SmsOtpFocusListener(this)
    private var error = false

    var onCodeComplete: (String) -> (Unit) = {}

    init {
        editTexts.forEachIndexed { index, editText ->
            editText.onFocusChangeListener = focusListener
            editText.movementMethod = null

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // stub
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // stub
                }

                // Example: typing into field index 1 focuses index 2 and emits the joined code;
                // emptying field index 2 focuses index 1.
                override fun afterTextChanged(s: Editable?) {
                    val currentEditText = editTexts[index]
                    val nextEditText = editTexts.getOrNull(index + focusStep)
                    val prevEditText = editTexts.getOrNull(index - focusStep)

                    if (currentEditText.isFieldEmpty().not()) {
                        nextEditText?.requestFocus()
                        editTexts.joinToString(
                            separator = "",
                            transform = TextInputToStringMapper,
                        )
                            .run(onCodeComplete::invoke)
                    } else {
                        prevEditText?.requestFocus()
                    }
                }
            })
        }

        // Backspace returns focus to the previous field
        binding.smsCodeEditText2.onBackspace {
            // Field 2's backspace empties field 1 and focuses it, whatever field 2 holds.
            with(binding.smsCodeEditText1) {
                setText("")
                requestFocus()
            }
        }
        binding.smsCodeEditText3.onBackspace {
            with(binding.smsCodeEditText2) {
                setText("")
                requestFocus()
            }
        }
        binding.smsCodeEditText4.onBackspace {
            // Field 4 clears field 3 only when field 4 is already blank; otherwise field 3 keeps
            // its character and only takes focus.
            if (binding.smsCodeEditText4.text.isNullOrBlank()) {
                binding.smsCodeEditText3.setText("")
            }
            binding.smsCodeEditText3.requestFocus()
        }
    }

    /**
     * Passing false only removes the selected state and leaves the entered text in place.
     */
    fun setError(error: Boolean) {
        this.error = error
        editTexts.forEach { it.isSelected = error }

        if (this.error) {
            // Each field that held text runs its watcher's empty branch, so focus is requested on
            // that field's previous field as it is cleared.
            editTexts.forEach { it.setText("") }
        }
    }

    /**
     * A null field, or text that is blank (including whitespace only), counts as empty.
     */
    private fun TextInputEditText?.isFieldEmpty(): Boolean {
        return this?.editableText?.toString().isNullOrBlank()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun isFieldEmpty(editText: TextInputEditText?): Boolean = editText?.editableText?.toString().isNullOrBlank()
    }
}
