/*
 * Places an order for one constructor item by sending its uid and the view model's service set id
 * through viewModel.resourceProvider and collecting the resulting flow. The outcome reaches
 * listeners only as events on viewModel.eventBus and never as state. A success posts
 * OrderServiceSetSuccessfulEvent, and a failure posts Unspecified.
 */
package serviceset.constructor

import app.serviceset.ServiceSetConstructorId
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import presentation.model.ServiceSetConstructorItemUi
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorViewModel
import serviceset2.OrderServiceSetParams

class OrderServiceSetCoroutine(
    private val order: ServiceSetConstructorItemUi,
    private val viewModel: ServiceSetConstructorViewModel,
) {

    suspend fun execute() {
        // isOrderLoading stays true while the request is in flight and resets on completion, failure
        // or cancellation.
        viewModel.resourceProvider.execute(
            OrderServiceSetParams(
                ServiceSetConstructorId(order.uid),
                viewModel.serviceSetId,
            )
        )
            .onStart { viewModel.updateState { state -> state.copy(isOrderLoading = true) } }
            .onCompletion { viewModel.updateState { state -> state.copy(isOrderLoading = false) } }
            .collect { resultWrapper ->
                if (resultWrapper.isSuccess) {
                    // The success value is the bought service set count, forwarded unchanged in
                    // the event.
                    val boughtServiceSetCount = resultWrapper.getOrThrow()
                    viewModel.eventBus.post(OrderServiceSetSuccessfulEvent(boughtServiceSetCount))
                }
                // The exception itself is not passed on, so every kind of failure produces the
                // same Unspecified event.
                val exception = resultWrapper.exceptionOrNull()
                if (exception != null) {
                    viewModel.eventBus.post(Unspecified)
                }
            }
    }
}
