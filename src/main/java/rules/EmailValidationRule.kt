package rules

import android.util.Patterns

/**
 * Passes text that has the form of an e-mail address (Android's Patterns.EMAIL_ADDRESS).
 */
class EmailValidationRule : ValidationRule {

    override fun validate(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value).matches()
}
