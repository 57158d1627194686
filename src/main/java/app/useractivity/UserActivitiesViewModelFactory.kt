/*
 * Creates the user activities view model by delegating to the fragment's own factory. It passes
 * that factory params built from the fragment's navigation arguments.
 */
package app.useractivity

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment
import ru.galvofen.lifestyle.presentation.useractivity.planned.params.UserActivitiesParams

internal class UserActivitiesViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: UserActivitiesFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The factory is resolved before the navigation arguments are read.
        val factory = fragment.viewModelFactory
        // The showPaymentMessage argument is passed on as showBookingSuccessfulMessage. The
        // reschedule flag keeps its name.
        val params = UserActivitiesParams(
            showBookingSuccessfulMessage = fragment.navArgs.showPaymentMessage,
            isRescheduleSuccessful = fragment.navArgs.isRescheduleSuccessful,
        )
        // The cast to T is unchecked. If modelClass does not match the type the fragment's factory
        // returns, the failure appears where the caller uses the result, not here.
        return factory.create(params) as T
    }
}
