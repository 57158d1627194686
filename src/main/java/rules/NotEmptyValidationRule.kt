package rules

/**
 * Passes any text that is not blank (the field's text arrives trimmed from setupValidation).
 */
class NotEmptyValidationRule : ValidationRule {

    override fun validate(value: String): Boolean = value.isNotBlank()
}
