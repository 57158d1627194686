/*
 * Fetches the user manager value from the UserRepository held by the splash screen helper and
 * emits it as a success Result.
 */
package app.domain.user

import app.core.SplashScreenHelper
import kotlinx.coroutines.flow.FlowCollector

internal class GetUserManagerExecute(
    private val repository: SplashScreenHelper,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        val userFlow = (repository.target as UserRepository).getUserManager()
        collector.emit(Result.success(userFlow))
    }
}
