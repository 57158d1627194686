/*
 * Packages a deferred UI or callback step with two captured arguments as a () -> Any?, with the
 * step chosen by [kind]. [first] and [second] must have the types that branch casts to, or invoke
 * throws ClassCastException. Only the else branch returns a value. PendingTask.addListener posts
 * kind 0 when a result already exists, handing that result straight to the callback.
 */
package app.tasks

import analytics.events.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import booking3.BookingSelectorDefaultItem
import features.booking.selector.BookingSelectorDefaultViewHolder
import app.flow.asResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.databinding.FragmentPhoneBinding
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment

class DeferredAction (
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (first as SuccessCallback<Any?>).onSuccess(second)
            1 -> {
                val viewModel = (first as UserSelfActivityFragment).viewModel
                val userActivityId = second as String
                viewModel.analyticsSender.send(AnalyticsEvent("ConfirmDeleteActivity", emptyMap()))
                val repository = viewModel.selfActivityRepository
                // The flow is cold, so deleteUserActivity runs only once launchIn starts
                // collecting in viewModelScope, which cancels it along with the ViewModel. Each
                // wrapped outcome goes to onActivityDeleted.
                flow { emit(repository.deleteUserActivity(userActivityId)) }
                    .asResult()
                    .onEach { viewModel.onActivityDeleted(it) }
                    .launchIn(viewModel.viewModelScope)
            }
            2 -> {
                val uid = (first as BookingSelectorDefaultItem).uid
                // A null uid makes the click do nothing.
                if (uid != null) {
                    (second as BookingSelectorDefaultViewHolder).onSelectClicked(uid)
                }
            }
            3 -> {
                val binding = first as FragmentPhoneBinding
                // Gating on the button's enabled state makes this action a no-op while the button
                // is disabled. submitPhone then runs in viewModelScope.
                if (binding.nextButton.isEnabled) {
                    val viewModel = (second as PhoneFragment).viewModel
                    viewModel.viewModelScope.launch { viewModel.submitPhone() }
                }
            }
            else -> return F.b_2.f(first as b.h_2, second as String)
        }
        return Unit
    }
}
