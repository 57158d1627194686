package validation

import com.google.android.material.textfield.TextInputLayout

/**
 * setupValidation under the name the e-mail change screen calls.
 */
fun TextInputLayout.attach(rules: InputValidationRule) = setupValidation(rules)
