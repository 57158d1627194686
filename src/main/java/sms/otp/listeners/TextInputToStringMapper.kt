/*
 * Reads a text field's current content as a String; a null text yields "null".
 */
package sms.otp.listeners

import com.google.android.material.textfield.TextInputEditText

object TextInputToStringMapper : (TextInputEditText) -> String {

    override fun invoke(editText: TextInputEditText) = editText.text.toString()
}
