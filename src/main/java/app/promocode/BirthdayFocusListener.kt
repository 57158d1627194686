/*
 * Runs the fragment's field validation on the birthday input when that input loses focus; gaining
 * focus does nothing.
 */
package app.promocode

import android.view.View
import app.ui.binding2.PromocodeSharingFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

class BirthdayFocusListener(
    private val fragment: PromocodeSharingFormFragment,
    private val binding: PromocodeSharingFormBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Validation runs only on blur, so no error is set while the field still has focus.
        if (!hasFocus) {
            fragment.validateField(
                editText = binding.birthdayEditText,
                inputLayout = binding.birthdayTextInputLayout
            )
        }
    }
}
