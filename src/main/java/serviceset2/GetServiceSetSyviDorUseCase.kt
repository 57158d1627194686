/*
 * Loads a service set's operations by id when the flow is collected; a repository exception
 * reaches the collector rather than becoming a failed Result.
 */
package serviceset2

import app.serviceset.ServiceSetId
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetServiceSetSyviDorUseCaseImpl @Inject constructor(
    private val repository: ServiceSetDataSource,
) {

    fun execute(serviceSetId: ServiceSetId) =
        flow {
            val result = repository.getServiceSetOperations(serviceSetId)
            emit(Result.success(result))
        }
}
