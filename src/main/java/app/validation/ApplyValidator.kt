package app.validation

import com.google.android.material.textfield.TextInputLayout
import validation.InputValidationRule
import validation.setupValidation

/**
 * setupValidation under the name the registration screen calls: the field shows the first failing
 * rule's message.
 */
fun TextInputLayout.applyValidator(rules: InputValidationRule) = setupValidation(rules)
