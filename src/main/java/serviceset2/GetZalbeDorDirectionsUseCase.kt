/*
 * Unpacks the params into the three arguments of getServiceSetDirections and emits the returned
 * directions as a successful Result.
 */
package serviceset2

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetZalbeDorDirectionsUseCaseImpl @Inject constructor(
    private val repository: ServiceSetDataSource
) {

    fun execute(params: GetZalbeDorDirectionsParams) =
        flow {
            val result =
                repository.getServiceSetDirections(params.clubId, params.directionType, params.trainerId)
            emit(Result.success(result))
        }
}
