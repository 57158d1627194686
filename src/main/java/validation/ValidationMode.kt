/*
 * Triggers for input checks: setupValidation reacts to OnTextChanged and OnFocusLost, but never
 * reads Manual.
 */
package validation

sealed class ValidationMode {
    object Manual : ValidationMode()
    object OnTextChanged : ValidationMode()
    object OnFocusLost : ValidationMode()
}
