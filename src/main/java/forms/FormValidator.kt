package forms

import validation.InputValidationRule

/**
 * The validators of a form's fields: the form is valid when the check of every field passes (each
 * field's validationCallback, set by setupValidation, also shows its error). [kind] is the form's
 * kind as its callers pass it.
 */
class FormValidator(val kind: Int, private val validators: Array<InputValidationRule>) {

    constructor(kind: Int, validator: InputValidationRule) : this(kind, arrayOf(validator))

    fun isValid(): Boolean = validators.all { it.validationCallback() }
}
