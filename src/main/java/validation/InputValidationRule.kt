package validation

class InputValidationRule(
    val rules: Array<ValidationRuleWrapper>
) {
    /**
     * Defaults to live validation; assign a new set to change modes.
     */
    var modes: Set<ValidationMode> = mutableSetOf(ValidationMode.OnTextChanged)
    var validationCallback: () -> Boolean = FalseValidationCallback
}
