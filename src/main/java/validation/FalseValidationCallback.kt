/*
 * Default validation callback that always reports invalid until setupValidation replaces it.
 */
package validation

val FalseValidationCallback: () -> Boolean = { false }
