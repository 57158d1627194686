/*
 * Handles submit. When signing is needed and a marketing document is loaded, it signs that
 * document and reports each emission or error to signMarketingDoc within viewModelScope. Otherwise
 * it launches registration of the current user.
 */
package app.registeruser

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import resource.Resource
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel

fun RegisterUserViewModel.submitClicked(needSignAgreement: Boolean) {
    // Snapshot taken once, so the check and both branches see the same values.
    val state = currentState
    if (needSignAgreement && state.hasMarketingDoc) {
        val docData = state.marketingDoc ?: return
        documentsUseCase.signPersonalDocs(listOf(docData))
            .onEach { signed -> signMarketingDoc(Resource.Success(signed)) }
            .catch { error -> signMarketingDoc(Resource.ActionError(error)) }
            .launchIn(viewModelScope)
    } else {
        viewModelScope.launch {
            registerUser(state.user)
        }
    }
}
