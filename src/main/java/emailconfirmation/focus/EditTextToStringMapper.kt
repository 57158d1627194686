/*
 * Function object that reads an OTP input field's current text and returns it as a String.
 */
package emailconfirmation.focus

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.view.CPTextInputEditText

internal object EditTextToStringMapper : (CPTextInputEditText) -> String {
    override fun invoke(editText: CPTextInputEditText): String {
        return editText.text.toString()
    }
}
