package app.clubs.spa

import analyticsevents.AnalyticsEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import mivadex.MivaDexDialog
import mivadex.SaveSelectedClubsCoroutine
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import navigationutils.navigateToDirection
import review.feedback.ReviewFlowListener
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.analytics.ServiceSelectedType
import ru.galvofen.lifestyle.presentation.appointment.navigation.AppointmentNavigationParentScreen
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet
import app.appointment.servicedetails.AppointmentServiceDetailsState
import app.appointment.AppointmentTrainingTypeSheet

// Shared callback; `kind` selects the action performed on `target`.
class SpaActionLambda(private val kind: Int, private val target: Any) : Function0<Unit> {
    /**
     * kind and target must match: each branch casts target, and a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            // Retries loading spa services.
            0 -> (target as SpaViewModel).loadServices()
            1 -> {
                val fragment = target as ProfileSettingsFragment
                // Opens the disable-PIN flow without arguments.
                fragment.findNavController().navigateToDirection(
                    ActionOnlyNavDirections(
                        R.id.toDisablePinFlow
                    ),
                    null
                )
            }
            2 -> {
                val entryReviewBottomSheet = target as EntryReviewBottomSheet
                // The analytics event is sent even when no review flow follows.
                entryReviewBottomSheet.getAnalyticsSender().sendEvent(AnalyticsEvent(true, null))
                // With no attached activity the review flow is skipped.
                entryReviewBottomSheet.activity?.let { activity ->
                    val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
                    // The request is asynchronous; ReviewFlowListener continues once it completes.
                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener(ReviewFlowListener(reviewManager, activity, entryReviewBottomSheet))
                }
            }
            3 -> {
                val viewModel = (target as MivaDexDialog).viewModel
                // Runs in the dialog view model's scope, so the save is cancelled if that view
                // model is cleared.
                viewModel.viewModelScope.launch {
                    SaveSelectedClubsCoroutine(viewModel).invoke()
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here, including negative values.
                val fragment = target as AppointmentServiceDetailsFragment
                val currentState = fragment.viewModel.state as AppointmentServiceDetailsState
                val asProfileAnalytics = fragment.asProfileAnalytics
                // Used as an expression, so this when must cover every EvdeTor; a new
                // value needs a new branch.
                val type = when (fragment.appointmentServiceForDetails.direction.evdeTor) {
                    EvdeTor.FITNESS -> ServiceSelectedType.FITNESS
                    EvdeTor.SPA -> ServiceSelectedType.SPA
                }

                asProfileAnalytics.sendEvent(
                    AnalyticsEvent(
                        type,
                        currentState.service?.name
                    )
                )

                val personalServicesFound = currentState.hasPersonalEntries
                val groupServicesFound = currentState.hasGroupEntries

                // With both entry kinds the user picks in a sheet, with one that list opens
                // directly, and with neither nothing happens.
                if (groupServicesFound && personalServicesFound) {
                    val isGroupServiceAvailable = currentState.isGroupServiceAvailable
                    val trainingTypeSheet = AppointmentTrainingTypeSheet().apply {
                        arguments = bundleOf(
                            "appointment_navigation_key" to AppointmentNavigationParentScreen.SERVICE_DETAILS,
                            "personal_appointment_available_key" to isGroupServiceAvailable,
                        )
                    }
                    trainingTypeSheet.showDialog(fragment.childFragmentManager)
                } else if (personalServicesFound) {
                    fragment.openPersonalServices()
                } else if (groupServicesFound) {
                    fragment.openGroupServices()
                }
            }
        }
    }
}
