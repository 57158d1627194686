/*
 * Handles the result of signing the marketing document. Loading shows the spinner, an action error
 * hides it and posts a generic error, and success starts registration; other results are ignored.
 */
package app.registeruser

import text.TextResource
import app.resources11.StringResourceIds
import resource.Resource

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel

internal fun RegisterUserViewModel.signMarketingDoc(result: Resource<*>) {
    when (result) {
        is Resource.ActionError -> {
            updateState { it.copy(isLoading = false) }
            postError(TextResource.ShowErrorState(StringResourceIds.common_something_went_wrong))
        }

        is Resource.Success -> {
            // The user is read from state here, before the coroutine starts.
            val backupState = state.user
            viewModelScope.launch {
                registerUser(backupState)
            }
        }

        is Resource.ActionLoading -> updateState { it.copy(isLoading = true) }

        else -> Unit
    }
}
