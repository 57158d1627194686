/*
 * Five unrelated no-argument actions share this class. The id given at construction picks the
 * branch, and instance must have that branch's type, or invoke throws ClassCastException. Every
 * branch returns Unit except id 2, which returns the result of execute.
 */
package pdfviewer2

import android.content.Intent
import android.net.Uri
import app.backpress.OnBackDispatcher
import kotlin.jvm.internal.Lambda
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.ExternalStoragePermissionsRequester
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment
import app.events2.PriceButtonClickedEvent
import app.events2.UserActivityDetailsState
import app.content.ContentLoadParams

// Runs one of several callbacks, selected by id, against the captured instance.
class ClubsMapSettingsAction(
    private val id: Int,
    private val instance: Any,
) : Lambda<Any>(0), () -> Any {
    /**
     * Any id other than 0 to 3, negatives included, reaches the else branch and is treated as a
     * ClubsMapFragment.
     */
    override fun invoke(): Any = when (id) {
        0 -> {
            (instance as ExternalStoragePermissionsRequester).permissionRequested = false
            Unit
        }

        1 -> {
            val userActivityDetailsViewModel =
                (instance as UserActivityDetailsFragment).getStatefulViewModel()
            val userActivityDetails =
                (userActivityDetailsViewModel.getState() as UserActivityDetailsState).userActivityDetails

            // While the details are not loaded, the click is dropped and no event is posted.
            if (userActivityDetails != null) {
                userActivityDetailsViewModel.postEvent(
                    PriceButtonClickedEvent(userActivityDetails)
                )
            }
            Unit
        }

        2 -> {
            (instance as ContentLoadParams).source.load(instance.request).execute()
        }

        3 -> {
            (instance as OnBackDispatcher).handleBack()
            Unit
        }

        else -> {
            val clubsMapFragment = instance as ClubsMapFragment

            clubsMapFragment.startActivity(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    // A package-scheme URI holding this app's own package name targets this app's
                    // details page; requireContext throws if the fragment is detached.
                    data =
                        Uri.fromParts("package", clubsMapFragment.requireContext().packageName, null)
                }
            )
            Unit
        }
    }
}
