/*
 * On a send click, collects the phone, names and birthday from the form fields. It adds use type
 * and card id from the fragment's args, and the chosen club's id and name, then passes them all to
 * the view model's sendButtonClicked.
 */
package peldador.ui

import android.view.View
import app.ui.binding2.MembershipPeldaDorFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi

class SubmitClickListener(
    private val fragment: PeldaDorFormFragment,
    private val binding: MembershipPeldaDorFormBinding,
    private val club: MembershipClubUi,
    private val loyaltyStatus: String,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Phone loses every space, e.g. "912 345 67" becomes "91234567". Names and birthday only
        // lose surrounding whitespace, and the incognito switch state is sent as isSharedCard.
        fragment.viewModel.sendButtonClicked(
            phone = binding.phoneEditText.text.toString().replace(" ", ""),
            firstName = binding.nameEditText.text.toString().trim(),
            lastName = binding.surnameEditText.text.toString().trim(),
            birthday = binding.birthdayEditText.text.toString().trim(),
            useType = fragment.args.sharingFormArgs.useType,
            clubId = club.uid,
            cardId = fragment.args.sharingFormArgs.cardId,
            clubName = club.name,
            isSharedCard = binding.incognitoSwitch.isChecked,
            modeString = loyaltyStatus
        )
    }
}
