package rules

import validation.NamePatterns

/**
 * Passes a name made only of Latin or Cyrillic letters, spaces and hyphens (NamePatterns.NAME_PATTERN,
 * which needs at least one character).
 */
class NameValidationRule : ValidationRule {

    override fun validate(value: String): Boolean = NamePatterns.NAME_PATTERN.matcher(value).matches()
}
