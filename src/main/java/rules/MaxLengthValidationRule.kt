package rules

/**
 * Passes text of at most [maxLength] characters.
 */
class MaxLengthValidationRule(private val maxLength: Int) : ValidationRule {
    override fun validate(value: String): Boolean = value.length <= maxLength
}
