/*
 * Fetches a service set constructor from the repository when the flow is collected, and emits it
 * wrapped in Result.success.
 */
package serviceset2

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetServiceSetConstructorUseCaseImpl @Inject constructor(
    private val repository: ServiceSetDataSource,
) {

    fun execute(params: GetServiceSetConstructorParams) =
        flow {
            val result = repository.getServiceSetConstructor(params)
            emit(Result.success(result))
        }
}
