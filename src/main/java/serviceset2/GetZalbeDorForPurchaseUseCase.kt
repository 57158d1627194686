package serviceset2

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetZalbeDorForPurchaseUseCaseImpl @Inject constructor(
    private val repository: ServiceSetDataSource,
) {

    fun execute(params: GetServiceSetForPurchaseParams) = flow {
        // The order must match getZalbeDorForPurchase, because the two String fields would swap
        // silently if reordered.
        val result = repository.getZalbeDorForPurchase(
            params.clubId,
            params.serviceSetType,
            params.serviceSetDirectionName,
            params.trainerId
        )
        emit(Result.success(result))
    }
}
