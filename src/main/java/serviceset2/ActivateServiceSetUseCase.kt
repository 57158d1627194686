/*
 * Activates a service set through the repository once the returned flow is collected, then emits
 * the result as a success.
 */
package serviceset2

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ActivateServiceSetUseCaseImpl @Inject constructor(
    private val repository: ServiceSetDataSource,
) {

    fun execute(params: ActivateServiceSetParams) = flow {
        val result = repository.activateServiceSet(params)
        emit(Result.success(result))
    }

    operator fun invoke(params: ActivateServiceSetParams) = execute(params)
}
