package payment.flow

import app.payment.model.BindNewCardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import resource.asResource

/**
 * The payment screens' calls to the payment repository as flows: each call runs when the flow is
 * collected, after ActionLoading, and ends in Success or, when the call fails, ActionError.
 */
class PaymentFlowRepository(private val repository: PaymentRepository) {

    fun bindNewCard(): Flow<Resource<BindNewCardData>> =
        flow { emit(repository.bindNewCard().getOrThrow()) }.asResource()
}
