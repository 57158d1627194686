/*
 * On a click, sends the form's data to the view model. The phone comes from its field with spaces
 * removed, so "900 123 45 67" becomes "9001234567". The names are fixed at construction, the
 * birthday is empty, and notify is the incognito switch state.
 */
package app.promocode

import android.view.View
import app.ui.binding2.PromocodeSharingFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

class SubmitClickListener(
    private val fragment: PromocodeSharingFormFragment,
    private val binding: PromocodeSharingFormBinding,
    private val firstName: String,
    private val lastName: String
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.viewModel.sendButtonClicked(
            phoneNumber = binding.phoneEditText.text.toString().replace(" ", "").toString(),
            firstName = firstName,
            lastName = lastName,
            birthday = "",
            notify = binding.incognitoSwitch.isChecked
        )
    }
}
