/*
 * Packs one of four no-argument UI actions into a single function object. Each constructor
 * overload stores its receiver with a fixed integer kind, and invoke switches on that kind to cast
 * the receiver back and call the matching member. The kind codes exist only inside this class, so
 * each constructor and its when branch must be changed together.
 */
package app.booking.hilt

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.presentation.main.MainActivity
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpViewModel
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexViewModel
import peltador.EmailToSupport

// Bound member reference; kind selects which receiver member is invoked.
internal class BookingCancelRef private constructor(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {
    constructor(activity: MainActivity) : this(2, activity)

    constructor(viewModel: PersonalBookingViewModel) : this(0, viewModel)

    constructor(viewModel: ProfileHelpViewModel) : this(1, viewModel)

    constructor(viewModel: DormeBexViewModel) : this(3, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> (receiver as PersonalBookingViewModel).postPopBackStack(false)
            1 -> {
                val viewModel = receiver as ProfileHelpViewModel
                viewModel.analytics.track(EmailToSupport)
                // The send runs in a coroutine on the view model's scope, so invoke returns before
                // the email work finishes and that work is cancelled along with the scope. The
                // analytics event is recorded first, even if sending later fails.
                viewModel.viewModelScope.launch { viewModel.sendEmailToSupport() }
            }
            2 -> (receiver as MainActivity).askForFlexibleUpdate()
            else -> (receiver as DormeBexViewModel).refreshScreen()
        }
    }
}
