/*
 * Fetches the user's favorites from the UserRepository held by the session store and emits them as
 * a success Result.
 */
package app.domain.user

import app.core.SessionStore
import kotlinx.coroutines.flow.FlowCollector

internal class GetUserFavoritesExecute(
    private val repository: SessionStore,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        val result = (repository.target as UserRepository).getUserFavorites()
        collector.emit(Result.success(result))
    }
}
