package validation

import resources.R
import rules.EmailValidationRule
import rules.NameValidationRule
import rules.NotEmptyValidationRule

/**
 * The checks a view model assigns to a field's InputValidationRule, each with the message shown
 * when it fails.
 */
object InputRule {

    /** The field is filled in. */
    val NotEmpty = ValidationRuleWrapper(NotEmptyValidationRule(), R.string.validation_not_empty_field)

    /** Only the letters, spaces and hyphens of a name. */
    val AllowedSymbols = ValidationRuleWrapper(NameValidationRule(), R.string.validation_name_pattern)

    /** The form of an e-mail address. */
    val EmailFormat = ValidationRuleWrapper(EmailValidationRule(), R.string.validation_email_pattern)
}
