/*
 * Loads the balance into the view model state. It reads code from store, using 1 when store
 * returns nothing, and sets isLoading around the collection of source. On success it stores the
 * balance with that code, and a failure shows an error.
 */
package account.presentation

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Загрузить баланс.
 */
internal suspend fun ReplenishViewModel.loadFunRUBalance() {
    val code = store.runSuspended(Unit)?.code ?: 1
    source(unit = Unit)
        .onStart { updateState { it.copy(isLoading = true) } }
        .onCompletion { updateState { it.copy(isLoading = false) } }
        .collect {
            it.onSuccess { balance ->
                updateState { replenishState ->
                    replenishState.copy(balance = balance, chainCode = code)
                }
            }
            it.exceptionOrNull()?.let { throwable ->
                showErrorWithDefaults(throwable)
            }
        }
}
