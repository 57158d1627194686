/*
 * Handles a click in one of two ways chosen by the integer type. For 0 it reads value and step
 * from the duration picker's current state, publishes them as a DurationPickerResult and closes
 * the sheet. Any other type reads the card from the card extension screen's state and navigates to
 * the ixroNia screen for that card's membership.
 */
package app.duration.ui

import android.view.View
import androidx.fragment.app.Fragment
import durationresult.DurationPickerResult
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType

class ActionClickListener(
    private val fragment: Fragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0: confirm the picked duration; otherwise open the starter package for the card extension
        when (type) {
            0 -> {
                // The cast throws ClassCastException unless type 0 is paired with a
                // DurationPickerBottomSheet; the else branch has the same rule for
                // CardExtensionFragment.
                val viewModel = (fragment as DurationPickerBottomSheet).viewModel.value
                val value = viewModel.currentState().value
                val step = viewModel.currentState().step
                viewModel.resultPublisher.publish(DurationPickerResult(value, step))
                viewModel.close(false)
            }
            else -> {
                val viewModel = (fragment as CardExtensionFragment).statefulViewModel
                val card = viewModel.currentState().card
                // With no card in state, the click does nothing.
                if (card != null) {
                    val membership = IxroNiaType.Membership(card.membershipId)
                    viewModel.navigate(viewModel.ixroNiaScreens.screen(membership, false))
                }
            }
        }
    }
}
