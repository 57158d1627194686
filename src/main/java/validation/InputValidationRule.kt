/*
 * Holds the ordered rules, the triggers for checking them, and a callback that setupValidation
 * replaces.
 */
package validation

class InputValidationRule(
    var rules: List<ValidationRuleWrapper>
) {
    constructor(rules: Array<ValidationRuleWrapper>) : this(rules.toList())

    /**
     * Without OnTextChanged, typing only clears the error that is shown.
     */
    var modes: Set<ValidationMode> = mutableSetOf(ValidationMode.OnTextChanged)
    var validationCallback: () -> Boolean = FalseValidationCallback
}
