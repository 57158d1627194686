package rules

/**
 * One check of an input field's text (validation.ValidationRuleWrapper pairs it with the message
 * shown when it fails).
 */
interface ValidationRule {

    /** True when the text passes this check. */
    fun validate(value: String): Boolean
}
