/*
 * Focus listener for the OTP fields of an EmailOtpView. When a field gains focus, it reads that
 * field's position from the view's tag and looks up neighbours owner.step positions away in
 * owner.otpFields. It may then move focus to the previous field, depending on whether the current
 * and previous fields are filled. Losing focus does nothing.
 */
package emailconfirmation.focus

import android.view.View
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.view.CPTextInputEditText
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.view.EmailOtpView

internal class OtpFocusChangeListener(private val owner: EmailOtpView) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val isInputFilled = { editText: CPTextInputEditText? ->
            EmailOtpView.isFilled(editText)
        }

        if (hasFocus) {
            // The tag must hold the field's index as an integer string, otherwise toInt throws.
            val index = view.tag.toString().toInt()
            val otpEditTextList = owner.otpFields
            val currentEditText = otpEditTextList[index]
            val nextEditText = otpEditTextList.getOrNull(index + owner.step)
            val previousEditText = otpEditTextList.getOrNull(index - owner.step)
            // An empty field with an empty previous one passes focus back; a filled field with a
            // filled previous one passes it back.
            when {
                !isInputFilled(currentEditText) && !isInputFilled(previousEditText) ->
                    previousEditText?.requestFocus()
                isInputFilled(currentEditText) && isInputFilled(previousEditText) ->
                    previousEditText?.requestFocus()
            }
        }
    }
}
