package validation

import resources.R
import rules.EmailValidationRule
import rules.MaxLengthValidationRule
import rules.NotEmptyValidationRule

/**
 * The checks of the e-mail change field, each with the message shown when it fails.
 */
object ConfirmEmailLambda {

    /** The field is filled in. */
    val NotBlank = ValidationRuleWrapper(NotEmptyValidationRule(), R.string.validation_not_empty_field)

    /** The form of an e-mail address. */
    val ValidEmail = ValidationRuleWrapper(EmailValidationRule(), R.string.validation_email_pattern)

    /** No longer than an e-mail address can be (254 characters). */
    val MaxLength = ValidationRuleWrapper(MaxLengthValidationRule(254), R.string.validation_email_pattern)
}
