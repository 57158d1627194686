/*
 * Builds the card details view model from the bottom sheet's arguments. create reads a transition
 * string and two optional parcelable UI models from the fragment's Bundle. It then hands them to
 * the fragment's own viewModelFactory and casts the result to the requested type. The framework's
 * key, modelClass and SavedStateHandle are not used. A missing Bundle, a missing key or a value of
 * another type yields null for that argument.
 */
package membership2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.GuestVisitDetailsUi

class CardDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: CardDetailsFeatureBottomSheet,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // A missing Bundle or key gives null here, which is passed on as an empty string.
        val screenTransition = fragment.arguments?.getString("CARD_DETAILS_ARGS")

        val fragmentArguments = fragment.arguments
        val guestVisitArgs = if (fragmentArguments != null) {
            // API 33 and above read through GuestVisitArguments; older versions use the untyped
            // getParcelable, which is why DEPRECATION is suppressed.
            if (Build.VERSION.SDK_INT >= 33) {
                GuestVisitArguments.guestVisitDetails(fragmentArguments) as? GuestVisitDetailsUi
            } else {
                fragmentArguments.getParcelable<Parcelable>("GUEST_VISIT_ARGS") as? GuestVisitDetailsUi
            }
        } else null

        val fragmentArguments2 = fragment.arguments
        val transferConditionsArgs = if (fragmentArguments2 != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                MembershipArguments.transferConditions(fragmentArguments2) as? TransferConditionsUi
            } else {
                fragmentArguments2.getParcelable<Parcelable>("TRANSFER_CONDITIONS_ARGS") as? TransferConditionsUi
            }
        } else null

        // The cast to T is unchecked, so a mismatch with the requested class only surfaces as
        // ClassCastException where the caller uses the result.
        return this.fragment.viewModelFactory
            .create(
                screenTransition ?: "",
                guestVisitArgs,
                transferConditionsArgs,
            ) as T
    }
}
