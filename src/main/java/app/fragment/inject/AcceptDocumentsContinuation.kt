/*
 * Signs the documents in the view model's state and turns each emitted resource into a UI change,
 * collecting in viewModelScope so collection stops when the view model is cleared. Loading sets
 * isLoading; an action error posts QuaroLioErrorEvent with the throwable's message; success either
 * posts ShowFinalEffect or sends ResetPasswordEvent, depending on showLogout.
 */
package app.fragment.inject

import androidx.lifecycle.viewModelScope
import app.events4.ResetPasswordEvent
import resource.Resource
import resource.asResource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioViewModel

internal fun QuaroLioViewModel.acceptDocuments() {
    with(this) {
        documentsUseCase.signPersonalDocs(state.documents).asResource()
            .onEach { resource ->
                when (resource) {
                    is Resource.ActionError -> {
                        eventBus.post(QuaroLioErrorEvent(resource.throwable.message))
                        // Clearing the flag here lets the user try again after the error snackbar.
                        updateState { copy(isLoading = false) }
                    }

                    is Resource.Success<*> -> {
                        // On success isLoading stays true, since a final layout or the reset flow
                        // takes over the screen.
                        if (showLogout) {
                            eventBus.post(ShowFinalEffect)
                        } else {
                            appEvents.send(ResetPasswordEvent)
                        }
                    }

                    is Resource.ActionLoading -> {
                        updateState { copy(isLoading = true) }
                    }

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }
}
