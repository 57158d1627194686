/*
 * Writes text edits into the state of one of two screens' view models, chosen by packageGiftId.
 * Only afterTextChanged acts; the other two callbacks do nothing.
 */
package app.hilt.phoneauth

import android.text.Editable
import android.text.TextWatcher
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment
import ui.base.BaseViewModelFragment

/** Shared watcher: [packageGiftId] 0 serves [PhoneFragment], any other value [RegisterUserFragment]. */
class PhoneTextWatcher(
    private val fragment: BaseViewModelFragment<*, *, *>,
    private val packageGiftId: Int
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // With 0, the whole text becomes phoneNumber; for example, typing "9" after "12" stores
        // "129". Any other value writes the text to the nested user's email and keeps the rest of
        // user unchanged.
        when (packageGiftId) {
            0 -> {
                // The cast throws ClassCastException if the fragment's type does not match the id.
                val viewModel = (fragment as PhoneFragment).getStatefulViewModel()
                val phoneDigits = s.toString()
                viewModel.updateState { copy(phoneNumber = phoneDigits) }
            }
            else -> {
                val viewModel = (fragment as RegisterUserFragment).getStatefulViewModel()
                // The registration form's e-mail field.
                val email = s.toString()
                viewModel.updateState { copy(user = user.copy(email = email)) }
            }
        }
    }

}
