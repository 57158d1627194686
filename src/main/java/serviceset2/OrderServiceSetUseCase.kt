/*
 * Sends the order to orderUserPackage when the flow is collected, emitting the repository's result
 * as Result.success.
 */
package serviceset2

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class OrderServiceSetUseCaseImpl @Inject constructor(
    private val repository: ServiceSetDataSource,
) {

    fun execute(params: OrderServiceSetParams) =
        flow {
            val result = repository.orderUserPackage(params)
            emit(Result.success(result))
        }
}
