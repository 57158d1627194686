/*
 * When the birthday field loses focus, the fragment validates its text against the birthday input
 * layout.
 */
package peldador.ui

import android.view.View
import app.ui.binding2.MembershipPeldaDorFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment

class BirthdayFocusListener(
    private val fragment: PeldaDorFormFragment,
    private val binding: MembershipPeldaDorFormBinding,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Gaining focus does nothing here, so validation runs once each time the user leaves the
        // field.
        if (!hasFocus) {
            val editText = binding.birthdayEditText
            val textInputLayout = binding.birthdayTextInputLayout

            fragment.validateField(
                editText = editText,
                inputLayout = textInputLayout,
            )
        }
    }
}
