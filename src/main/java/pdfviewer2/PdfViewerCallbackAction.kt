/*
 * Seven no-argument actions sit behind one id-driven invoke. Each branch casts instance to the
 * type it needs, so a mismatched id and instance pair throws ClassCastException only when invoked.
 * The branches clear a permission flag, navigate to a QR destination, run a wrapped function, open
 * trainer selection from the current filters, dispatch back handling, make a call on an array, and
 * toggle a club's favorite state. Every branch except id 5 returns Unit.
 */
package pdfviewer2

import androidx.navigation.fragment.NavHostFragment
import app.clubs.details2.UpdateClubFavoriteCoroutine
import app.clubs.details2.UpdateClubUnfavoriteCoroutine
import app.resources6.ViewIds
import app.backpress.OnBackDispatcher
import app.coroutines.CoroutineLauncher
import com.google.android.gms.internal.measurement.a0_2
import kotlin.jvm.internal.Lambda
import app.mapping.MembershipMappers
import android.os.Bundle
import navigation.ToChangeTrainersDirection
import navigation.UserActivityHistoryFiltersState
import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.ForceUpdateFragment
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.ExternalStoragePermissionsRequester
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment
import app.clubs.details.ClubDetailsState
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParentScreen
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment

// Runs one of several callbacks, selected by id, against the captured instance.
class PdfViewerCallbackAction(
    private val id: Int,
    private val instance: Any,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> {
            (instance as ExternalStoragePermissionsRequester).permissionRequested = false
            Unit
        }

        1 -> {
            // An empty Bundle and null navigation options are passed, so the destination receives
            // no arguments.
            NavHostFragment.findNavController(instance as ForceUpdateFragment).navigate(
                ViewIds.toQr,
                Bundle(),
                null
            )
            Unit
        }

        // Any value the wrapped function returns is discarded.
        2 -> {
            (instance as Function0<*>).invoke()
            Unit
        }

        3 -> {
            val viewModel = (instance as UserActivityHistoryFiltersFragment).getStatefulViewModel()
            val state = viewModel.getState() as UserActivityHistoryFiltersState

            // The trainer ids already selected in the filter state are handed on, so the
            // change-trainers screen starts from the current filter.
            viewModel.postNavigation(
                ToChangeTrainersDirection(
                    ChangeTrainersParams(
                        trainersIds = state.filters.trainers.ids,
                        parentScreen = ChangeTrainersParentScreen.ACTIVITY_HISTORY
                    )
                ),
                false
            )
            Unit
        }

        4 -> {
            (instance as OnBackDispatcher).handleBack()
            Unit
        }

        5 -> {
            // Unlike the other branches, this one returns whatever the call returns; the cast
            // checks only that instance is an object array, not its element types.
            a0_2.h(instance as Array<Any?>)
        }

        else -> {
            // Any id outside 0 to 5, negatives included, lands here, so instance is assumed to be
            // a ClubDetailsFragment.
            val clubDetailsViewModel = (instance as ClubDetailsFragment).getStatefulViewModel()
            val clubDetails = (clubDetailsViewModel.getState() as ClubDetailsState).clubDetails

            // Nothing is launched until the club details are loaded.
            if (clubDetails != null) {
                // The current flag selects the opposite operation, so a favorite club is
                // unfavorited and any other club is favorited, in the view model's scope.
                if (clubDetails.isFavorite) {
                    CoroutineLauncher.launch(
                        MembershipMappers.getViewModelScope(clubDetailsViewModel),
                        null,
                        null,
                        UpdateClubUnfavoriteCoroutine(clubDetailsViewModel, clubDetails, null),
                        3
                    )
                } else {
                    CoroutineLauncher.launch(
                        MembershipMappers.getViewModelScope(clubDetailsViewModel),
                        null,
                        null,
                        UpdateClubFavoriteCoroutine(clubDetailsViewModel, clubDetails, null),
                        3
                    )
                }
            }
            Unit
        }
    }
}
