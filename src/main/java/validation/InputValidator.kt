package validation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * Finds the first validation error that matches given rules.
 *
 * @return error message or null if there are no errors
 */
internal fun findFirstError(
    context: Context,
    rules: InputValidationRule,
    value: String
): String? {
    // Rules run in array order; only the first failure's message is returned.
    for (rule in rules.rules) {
        if (!rule.validationRule.validate(value)) {
            return context.getString(rule.textErrorResId)
        }
    }
    return null
}

/**
 * Setup input validation and auto showing errors on [TextInputLayout] view.
 * By default [ValidationMode.OnTextChanged] is applied
 *
 * @param rules set of rules for validation value
 */
fun TextInputLayout.setupValidation(rules: InputValidationRule) {
    rules.validationCallback = remoteSession@{
        // Trimmed here, so a missing EditText or blank text is checked as an empty string.
        val value = editText?.text?.trim() ?: ""
        this.error = findFirstError(context, rules, value.toString())

        return@remoteSession this.error == null
    }

    if (rules.modes.contains(ValidationMode.OnTextChanged)) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence?, i: Int, i1: Int, i2: Int) {
                // We don't need to implement it
            }

            override fun onTextChanged(value: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Checks untrimmed text, so surrounding spaces may fail here yet pass the
                // callback.
                error = findFirstError(context, rules, value?.toString() ?: "")
            }

            override fun afterTextChanged(editable: Editable?) {
                // We don't need to implement it
            }
        })
    } else {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence?, i: Int, i1: Int, i2: Int) {
                // We don't need to implement it
            }

            override fun onTextChanged(value: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Without live validation, any edit clears a shown error until the next check.
                error = null
            }

            override fun afterTextChanged(editable: Editable?) {
                // We don't need to implement it
            }
        })
    }

    if (rules.modes.contains(ValidationMode.OnFocusLost)) {
        // Replaces any focus listener already set on the EditText.
        editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Result ignored; only the error it sets matters.
                    rules.validationCallback()
                }
            }
    }
}
