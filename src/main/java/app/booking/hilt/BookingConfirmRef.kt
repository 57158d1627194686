/*
 * Wraps six confirm or retry actions behind one function type. Each constructor overload stores
 * its receiver with a fixed kind code from 0 to 5, and invoke casts the receiver back according to
 * that code. Kinds 1 and 3 record an analytics event before acting, and kind 4 checks a form field
 * instead of calling a single member.
 */
package app.booking.hilt

import androidx.lifecycle.viewModelScope
import app.maintenance2.MaintenanceViewModel
import app.resources3.DrawableIds
import app.resources3.StringIds
import events5.MessageDisplay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import peltador.OpenFaq
import technical.works.RefreshTechnicalWorksScreen
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserFragment
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaViewModel
import ui.useractivity.history.UserActivityHistoryAdapter

// Bound member reference; kind selects which receiver member is invoked.
internal class BookingConfirmRef private constructor(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {
    constructor(adapter: UserActivityHistoryAdapter) : this(2, adapter)

    constructor(maintenanceViewModel: MaintenanceViewModel) : this(3, maintenanceViewModel)

    constructor(fragment: RegisterUserFragment) : this(4, fragment)

    constructor(viewModel: PersonalBookingViewModel) : this(0, viewModel)

    constructor(viewModel: MelreRaViewModel) : this(5, viewModel)

    constructor(viewModel: ProfileHelpViewModel) : this(1, viewModel)

    override fun invoke() {
        when (kind) {
            // The view model's confirmBooking tracks the attempt, checks the choice and posts the
            // booking (or reports incomplete data).
            0 -> (receiver as PersonalBookingViewModel).confirmBooking()
            1 -> {
                val viewModel = receiver as ProfileHelpViewModel
                viewModel.analytics.track(OpenFaq)
                // The FAQ page is shown through MessageDisplay with the view model as its host.
                // The title is looked up through the view model's resource provider on every tap
                // rather than stored.
                MessageDisplay.show(
                    viewModel,
                    "https://faq.example/",
                    viewModel.resourceProvider.getString(StringIds.profile_help_faq_title),
                    true,
                    false,
                    18
                )
            }
            2 -> (receiver as UserActivityHistoryAdapter).retry()
            3 -> {
                val maintenanceViewModel = receiver as MaintenanceViewModel
                maintenanceViewModel.analytics.track(RefreshTechnicalWorksScreen)
                // The analytics event is recorded before observeSystemStatus runs, so the tap is
                // counted even if observing throws.
                maintenanceViewModel.observeSystemStatus()
            }
            4 -> {
                val fragment = receiver as RegisterUserFragment
                // The text is trimmed before the empty check, so a field holding only spaces also
                // fails: "  " becomes "" and sets the error. When the field has text, this branch
                // does nothing and does not clear an earlier error.
                if (fragment.getBinding().dateOfBirthdayEditText.text.toString().trim().isEmpty()) {
                    fragment.getBinding().dateOfBirthdayInputLayout.error =
                        "\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435"
                    // The error drawable is resolved through AppCompatResources against
                    // requireContext, which throws if the fragment is not attached.
                    fragment.getBinding().dateOfBirthdayEditText.background =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(fragment.requireContext(), DrawableIds.text_input_edit_text_error_background)
                }
            }
            else -> (receiver as MelreRaViewModel).resetLoading()
        }
    }
}
