/*
 * Handles focus changes on the surname field. Leaving it validates the text through the fragment,
 * and entering it sets the text to itself. The end icon is then shown only while the field is
 * focused and has text.
 */
package peldador.ui

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding2.MembershipPeldaDorFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment

class SurnameFocusListener(
    private val fragment: PeldaDorFormFragment,
    private val binding: MembershipPeldaDorFormBinding,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) = with(binding) {
        val textInputLayout: TextInputLayout = surnameTextInputLayout
        val editText: TextInputEditText = surnameEditText

        when {
            !hasFocus -> {
                fragment.validateField(editText = editText, inputLayout = textInputLayout)
            }

            else -> {
                // Setting the same text again passes it through any attached text watchers once
                // more.
                editText.setText(editText.text)
            }
        }

        // Empty or unfocused hides the icon, so a blurred field never shows it.
        textInputLayout.isEndIconVisible = hasFocus && !editText.text.isNullOrEmpty()
    }
}
