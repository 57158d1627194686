/*
 * Fetches the marketing agreement document by calling the use case with false, and stores it in
 * state only when the result is non-null.
 */
package app.registeruser

import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel

suspend fun RegisterUserViewModel.loadMarketingDoc() {
    getUserMarketingAgreementUseCase.process(false)?.let { doc ->
        onStateUpdated { oldState ->
            with (oldState) {
                copy(
                    marketingDoc = doc
                )
            }
        }
    }
}
