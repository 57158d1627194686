/*
 * Pairs a rule with the string resource that findFirstError shows when the rule fails.
 */
package validation

import androidx.annotation.StringRes
import rules.ValidationRule

data class ValidationRuleWrapper(
    val validationRule: ValidationRule,
    @StringRes val textErrorResId: Int
)
