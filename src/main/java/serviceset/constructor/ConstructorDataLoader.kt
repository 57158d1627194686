/*
 * Loads the constructor items for the view model's service set and writes them into its state. It
 * builds request params from the set's uid, its id and each service's uid and price, runs them
 * through viewModel.router and collects the resulting flow. isContentLoading is set on start and
 * cleared on completion. Each successful result becomes a list of ServiceSetConstructorItemUi
 * stored with the contract flag. The services-count selection is then recomputed from state, and
 * the duration selection is refreshed. A ParseException empties the item list, and any other
 * failure goes to showErrorWithDefaults.
 */
package serviceset.constructor

import app.error.ParseException
import app.mapping2.ServiceIdMapper
import app.mapping2.ServiceTitleMapper
import app.mapping2.ServiceUiIdExtractor
import app.mapping2.ServiceUiMapper
import app.serviceset.ServiceOfServiceSetForPurchase
import app.serviceset.ServiceSetForPurchaseId
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import presentation.model.ServiceSetConstructorItemUi
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorViewModel
import serviceset2.GetServiceSetConstructorParams

class ConstructorDataLoader(
    private val viewModel: ServiceSetConstructorViewModel,
) {

    suspend fun load() {
        viewModel.router.execute(
            GetServiceSetConstructorParams(
                ServiceSetForPurchaseId(viewModel.serviceSet.uid),
                viewModel.serviceSetId,
                viewModel.serviceSet.services.map { serviceSet ->
                    ServiceOfServiceSetForPurchase(
                        serviceSet.uid,
                        serviceSet.price
                    )
                }
            )
        )
            .onStart { viewModel.updateState { state -> state.copy(isContentLoading = true) } }
            .onCompletion { viewModel.updateState { state -> state.copy(isContentLoading = false) } }
            .collect { resultWrapper ->
                if (resultWrapper.isSuccess) {
                    val result = resultWrapper.getOrThrow()
                    val hasContract = result.hasContract
                    val constructorItems = mutableListOf<ServiceSetConstructorItemUi>()
                    // Items are built in the order the result lists them, and that order is kept
                    // in constructorItems.
                    for (it in result.serviceSetItems) {
                        // Items whose first service has no durations are skipped
                        if (it.services.firstOrNull()?.let(ServiceIdMapper.instance)?.firstOrNull() != null) {
                            // Durations and trainer categories are flattened across all services,
                            // stripped of nulls and sorted ascending. Services keep their order
                            // but are deduplicated by ServiceUiIdExtractor, with the first
                            // occurrence of each id winning.
                            constructorItems.add(
                                ServiceSetConstructorItemUi(
                                    uid = it.uid.value,
                                    amount = it.amount,
                                    amountDays = it.amountDays,
                                    discountedAmount = it.discountedAmount,
                                    servicesCount = it.quantity,
                                    durations = it.services
                                        .asSequence()
                                        .map(ServiceIdMapper.instance)
                                        .flatten()
                                        .filterNotNull()
                                        .sorted()
                                        .toList(),
                                    trainerCategories = it.services
                                        .asSequence()
                                        .map(ServiceTitleMapper.instance)
                                        .flatten()
                                        .filterNotNull()
                                        .sorted()
                                        .toList(),
                                    services = it.services
                                        .asSequence()
                                        .map(ServiceUiMapper.instance)
                                        .flatten()
                                        .distinctBy(ServiceUiIdExtractor.instance)
                                        .toList(),
                                )
                            )
                        }
                    }
                    // This write must come before the id computation below, because that step
                    // reads constructorItems back from viewModel.state rather than from the local
                    // list.
                    viewModel.updateState { state ->
                        state.copy(
                            hasContract = hasContract,
                            constructorItems = constructorItems
                        )
                    }

                    // This is a lazy Sequence over the list read here, so firstOrNull and every
                    // later consumer of countFlow each re-run the mapping and sort. For example,
                    // items mapping to 3, null and 1 yield 1 then 3.
                    val ids = viewModel.state
                        .constructorItems
                        .asSequence()
                        .map(ConstructorItemIdMapper)
                        .filterNotNull()
                        .sorted()
                    // This is the smallest mapped id, or null when the list is empty or no item
                    // maps to a non-null id.
                    val selectedServicesCount = ids.firstOrNull()
                    viewModel.updateState(
                        UpdateServicesCountState(
                            count = selectedServicesCount,
                            countFlow = ids,
                            viewModel = viewModel
                        )
                    )
                    viewModel.updateDurationSelection()
                }
                // This check runs independently of the success branch, and a successful wrapper
                // yields null here.
                val exception = resultWrapper.exceptionOrNull()
                if (exception != null) {
                    // A parse failure is shown as an empty constructor rather than an error, and
                    // hasContract is left as it was.
                    if (exception is ParseException) {
                        viewModel.updateState { state ->
                            state.copy(constructorItems = emptyList())
                        }
                    } else {
                        viewModel.showErrorWithDefaults(exception)
                    }
                }
            }
    }
}
