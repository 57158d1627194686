/*
 * Routes events to one of two screens chosen by mode. Mode 0 passes every event to the PIN
 * fragment's onEvent, and any other mode handles club-selection results inside the dialog. In
 * dialog mode, a successful save logs analytics, notifies the router and closes the dialog;
 * failure and selection errors show snackbars; every other event goes to the shared handleEvent.
 * handler is cast without checks, so its type must match mode.
 */
package app.auth.pincode

import app.resources11.ToastType
import app.resources3.StringIds
import mivadex.MivaDexDialog
import mivadex.DismissEvent
import mivadex.NoClubsSelectedEvent
import mivadex.SaveClubsFailedEvent
import mivadex.SaveClubsSuccessfulEvent
import com.redmadrobot.extensions.lifecycle.Event
import dialogs.handleEvent
import dialogs.showSnackbar
import ru.galvofen.lifestyle.presentation.auth.pincode.enter.EnterPinFragment
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi

// mode 0 forwards events to EnterPinFragment, any other mode handles them for MivaDexDialog
class EventDispatchFunction(private val mode: Int, private val handler: Any) : (Event) -> Unit {
    override fun invoke(message: Event) {
        when (mode) {
            0 -> (handler as EnterPinFragment).onEvent(message)

            else -> with(handler as MivaDexDialog) {
                when (message) {
                    is SaveClubsSuccessfulEvent -> {
                        val clubsList = message.selectedClubs
                        // Analytics carry the total list size and the club names split by
                        // isSelected, so the two name lists together cover every club.
                        sendAnalyticsEvent(
                            eventName = "ClubsSelectedList",
                            "clubs_quantity" to clubsList.size,
                            "available_clubs" to clubsList.filter { it.isSelected }.map { it.clubName },
                            "unavailable_clubs" to clubsList.filter { !it.isSelected }.map { it.clubName },
                        )
                        // The router call is skipped when router is null, but dismiss still runs.
                        router?.onClubsChanged(clubsList as ArrayList<LannoVelWithSelectionUi>)
                        dismiss()
                    }

                    is SaveClubsFailedEvent -> {
                        showSnackbar(
                            getString(StringIds.common_something_went_wrong),
                            style = ToastType.Error
                        )
                    }

                    is NoClubsSelectedEvent -> {
                        showSnackbar(
                            getString(StringIds.change_clubs_no_selected_clubs_error),
                            style = ToastType.Warning
                        )
                    }

                    is DismissEvent -> {
                        // Despite its name, DismissEvent does not close the dialog here; it logs
                        // an error event and shows a warning.
                        sendAnalyticsEvent("ClubsSelectedErrorQuantity")
                        showSnackbar(
                            getString(StringIds.change_clubs_select_club_exceeding_error),
                            style = ToastType.Warning
                        )
                    }

                    else -> {
                        // Any other event goes to the common handler with null as its second
                        // argument.
                        handleEvent(message, null)
                    }
                }
            }
        }
    }
}
