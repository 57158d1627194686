/*
 * Moves focus among the OTP view's fields whenever one of them gains focus, using that field's tag
 * as its index into editTexts.
 */
package sms.otp.listeners

import android.view.View
import ru.galvofen.lifestyle.presentation.auth.sms.customView.SmsOtpView

class SmsOtpFocusListener(
    private val otpView: SmsOtpView
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The tag must hold an integer index. Any other tag throws here, and so does an index
            // outside editTexts.
            val currentIndex = v.tag.toString().toInt()
            val editText = otpView.editTexts[currentIndex]
            val nextEditText = otpView.editTexts.getOrNull(currentIndex + otpView.focusStep)
            val prevEditText = otpView.editTexts.getOrNull(currentIndex - otpView.focusStep)

            // A filled field passes focus focusStep ahead. An empty field passes it focusStep back
            // when that field is empty too. Past either end getOrNull gives null, so no focus is
            // requested.
            if (!SmsOtpView.isFieldEmpty(editText)) {
                nextEditText?.requestFocus()
            } else if (SmsOtpView.isFieldEmpty(editText) && SmsOtpView.isFieldEmpty(prevEditText)) {
                prevEditText?.requestFocus()
            }
        }
    }
}
