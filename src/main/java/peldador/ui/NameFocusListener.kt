/*
 * Handles focus changes on the first-name field. Leaving the field runs the fragment's validation,
 * and entering it sets the text to itself. In both cases the end icon is then shown only while the
 * field is focused and non-empty.
 */
package peldador.ui

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding2.MembershipPeldaDorFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment

class NameFocusListener(
    private val fragment: PeldaDorFormFragment,
    private val binding: MembershipPeldaDorFormBinding,
): View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) = with(binding) {
        val textInputLayout: TextInputLayout = nameTextInputLayout
        val editText: TextInputEditText = nameEditText

        when {
            !hasFocus -> {
                fragment.validateField(editText = editText, inputLayout = textInputLayout)
            }

            else -> {
                // setText passes the current value through any attached text watchers again.
                editText.setText(editText.text)
            }
        }

        // Example: focused with "Ann" shows the icon, while focused but empty, or unfocused, hides
        // it.
        textInputLayout.isEndIconVisible = hasFocus && !editText.text.isNullOrEmpty()
    }
}
