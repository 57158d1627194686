/*
 * A focus listener with two modes, chosen by kind. Kind 0 validates the promocode form's surname
 * on blur and shows its end icon only while the field is focused with text. Any other kind trims a
 * layout's text on every focus change, sets the rule's first error on blur, and toggles the end
 * icon when one exists.
 */
package app.promocode

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding2.PromocodeSharingFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import validation.InputValidationRule
import validation.findFirstError

/**
 * kind 0: surname field of the promocode form (fragment, binding);
 * otherwise: a TextInputLayout checked against a validation rule.
 */
class ValidatingFocusListener(
    private val kind: Int,
    private val binding: Any,
    private val target: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // For kind 0, the parameter named binding holds the fragment and target holds the
                // view binding.
                val fragment = binding as PromocodeSharingFormFragment
                val bind = target as PromocodeSharingFormBinding
                val et = bind.surnameEditText
                val til = bind.surnameTextInputLayout
                if (!hasFocus) {
                    fragment.validateField(et, til)
                } else {
                    et.setText(et.text)
                }
                val hasText = hasFocus && !et.text.isNullOrEmpty()
                til.setEndIconVisible(hasText)
            }

            else -> {
                val textInputLayout = binding as TextInputLayout
                val rule = target as InputValidationRule
                // Trimming runs on both gain and loss of focus, so "  Ann " becomes "Ann" before
                // validation reads the value.
                textInputLayout.editText?.let { editText ->
                    editText.setText(textInputLayout.editText?.text?.trim())
                }
                if (!hasFocus) {
                    val ctx = textInputLayout.context
                    val value = textInputLayout.editText?.text?.toString().orEmpty()
                    textInputLayout.error = findFirstError(ctx, rule, value)
                }
                // The icon is toggled only when the layout already has an end icon set.
                if (textInputLayout.endIconDrawable != null) {
                    val hasText = hasFocus && !textInputLayout.editText?.text.isNullOrEmpty()
                    textInputLayout.setEndIconVisible(hasText)
                }
            }
        }
    }
}
