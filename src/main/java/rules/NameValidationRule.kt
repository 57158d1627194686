package rules

import validation.NamePatterns

/**
 * Passes a name made only of Latin or Cyrillic letters, spaces and hyphens (NamePatterns.NAME_PATTERN),
 * or no name: whether a field must be filled in is the not-empty rule's check.
 */
class NameValidationRule : ValidationRule {

    override fun validate(value: String): Boolean = value.isEmpty() || NamePatterns.NAME_PATTERN.matcher(value).matches()
}
