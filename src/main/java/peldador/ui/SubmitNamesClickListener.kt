/*
 * Performs the same send as the full form, but first and last name are fixed at construction
 * instead of read from fields. Phone, club, use type, card id and the incognito switch are still
 * read when clicked.
 */
package peldador.ui

import android.view.View
import app.ui.binding2.MembershipPeldaDorFormBinding
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi

class SubmitNamesClickListener(
    private val fragment: PeldaDorFormFragment,
    private val binding: MembershipPeldaDorFormBinding,
    private val firstName: String,
    private val lastName: String,
    private val club: MembershipClubUi,
    private val loyaltyStatus: String,
): View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.sendButtonClicked(
            phone = binding.phoneEditText.text.toString().replace(" ", ""),
            firstName = firstName,
            lastName = lastName,
            birthday = "",
            useType = fragment.args.sharingFormArgs.useType,
            clubId = club.uid,
            cardId = fragment.args.sharingFormArgs.cardId,
            clubName = club.name,
            isSharedCard = binding.incognitoSwitch.isChecked,
            modeString = loyaltyStatus
        )
    }
}
